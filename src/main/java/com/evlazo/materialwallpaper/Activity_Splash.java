/*
 * Shows the splash layout for five seconds, then starts NavigationDrawerMain and finishes itself
 * so Back does not return here; a stored countdown timer drives the delay.
 */
package com.evlazo.materialwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;

import com.beldalix.adventure.winkymagicalfairycastlerun.R;

public class Activity_Splash extends ActionBarActivity {

    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Ticks every 1000 ms are ignored; only onFinish after 5000 ms matters.
        timer = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Intent main = new Intent(getBaseContext(), NavigationDrawerMain.class);
                startActivity(main);
                finish();
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops onFinish from opening the main screen if this activity is destroyed before the
        // countdown ends.
        timer.cancel();
        super.onDestroy();
    }
}
