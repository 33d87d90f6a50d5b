/*
 * Advances the splash activity's main looper on Robolectric's fake clock to check that it starts
 * NavigationDrawerMain exactly once at the five-second mark and then finishes. The captured intent
 * is then used to build the main screen, which must list all 33 wallpapers.
 */
package com.evlazo.materialwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.beldalix.adventure.winkymagicalfairycastlerun.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Activity_SplashTest {

    @Test
    public void opensTheMainScreenOnceAfterFiveSeconds() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // 4900 ms is just short of 5000, so nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms brings the clock to exactly 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent main = shadow.getNextStartedActivity();
        assertEquals(NavigationDrawerMain.class.getName(), main.getComponent().getClassName());
        // A second null read proves the screen was started only once.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(splash.isFinishing());

        NavigationDrawerMain screen = Robolectric.buildActivity(NavigationDrawerMain.class, main).setup().get();
        // 33 is the full, unfiltered count of JSONDB's latest entries.
        assertEquals(33, ((ListView) screen.findViewById(R.id.wallpapers)).getCount());
    }
}
