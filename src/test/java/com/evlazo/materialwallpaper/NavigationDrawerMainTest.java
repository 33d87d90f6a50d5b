/*
 * Opens NavigationDrawerMain under Robolectric, checks the initial lists, then taps the only
 * category and checks the title, the wallpaper list and the drawer state. The first list checks
 * pin the data: one category named "Winx Wallpaper" and 33 wallpapers whose first path is shown.
 */
package com.evlazo.materialwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import com.beldalix.adventure.winkymagicalfairycastlerun.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerMainTest {

    @Test
    public void listsTheCatalogueAndFiltersByTheChosenCategory() {
        NavigationDrawerMain main = Robolectric.buildActivity(NavigationDrawerMain.class).setup().get();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        ListView categories = (ListView) main.findViewById(R.id.categories);
        ListView wallpapers = (ListView) main.findViewById(R.id.wallpapers);

        assertEquals(1, categories.getAdapter().getCount());
        assertEquals("Winx Wallpaper", categories.getAdapter().getItem(0));
        assertEquals(33, wallpapers.getAdapter().getCount());
        assertEquals("/wp/PD6xSBL.jpg", wallpapers.getAdapter().getItem(0));

        // Passing false opens the drawer without animation, so it is already open when the click
        // lands.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(categories).performItemClick(0);
        // Robolectric draws no frames: let the closing slide run out, then settle it as a frame would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Winx Wallpaper", main.getSupportActionBar().getTitle().toString());
        // With a single category that every image belongs to, filtering by it keeps all 33
        // entries.
        assertEquals(33, wallpapers.getAdapter().getCount());
        // Checked only after the slide has run out, since closeDrawers animates the drawer shut.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
