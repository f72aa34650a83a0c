/*
 * Tests the start screen, opened as the launcher intent opens it. The checks cover its seven group
 * cells and where a click goes, both for a group with a family list and for one without. They also
 * cover the banner that depends on the network, and the About us and Contact us buttons. The last
 * test only checks that the LeeshaFabritech screen inflates with its title text.
 */
package com.brilenia.americansteeltable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brilenia.americansteeltable.activity.AboutUs;
import com.brilenia.americansteeltable.activity.AmericanItemLists;
import com.brilenia.americansteeltable.activity.AmericanStandardList;
import com.brilenia.americansteeltable.activity.ContactUs;
import com.brilenia.americansteeltable.activity.LeeshaFabritech;
import com.brilenia.americansteeltable.activity.MainActivity;
import com.brilenia.americansteeltable.database.TinyDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The Robolectric application; the tests read TinyDb and the connectivity service through it.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsTheSevenGroupsThatOpenTheirLists() throws Exception {
        // Resolving the manifest's launcher intent also checks that MainActivity is the entry
        // point.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Screens.launch(launcher);
        assertTrue(main instanceof MainActivity);
        GridView grid = main.findViewById(R.id.dashboard_grid1);
        String[] labels = {"W, M, S, HP Shapes", "C, MC Shapes", "WT, ST, MT Shapes", "Single Angle",
                "Double Angle", "Rectangular HSS", "Round HSS, Pipes Shapes"};
        assertEquals(labels.length, grid.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            View row = Screens.row(grid, i);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.dashboard_icon_text)).getText().toString());
            assertNotNull(row.findViewById(R.id.dashboard_icon_img).getBackground());
        }

        // Group 0 has families, so the click opens the family list, passing the group label in the
        // Shapes extra.
        Screens.clickItem(main, 0);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(AmericanStandardList.class.getName(), list.getComponent().getClassName());
        assertEquals("W, M, S, HP Shapes", list.getStringExtra("Shapes"));

        // Group 5 has a single family, so the click opens its table directly and stores the label
        // under shape.
        Screens.clickItem(main, 5);
        Intent table = shadowOf(main).getNextStartedActivity();
        assertEquals(AmericanItemLists.class.getName(), table.getComponent().getClassName());
        assertEquals("rectangleHss.html", table.getStringExtra("htmlLink"));
        assertEquals("Rectangular HSS", new TinyDb(context).getString("shape"));
    }

    @Test
    public void bannerIsShownAndLoadedOnlyWithANetwork() {
        Activity online = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adView).getVisibility());
        // With the default network, the banner is visible and loadAd logs once.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, haveNetworkConnection returns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
        // The count stays at one: the offline screen hides the banner and requests no ad.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void aboutUsAndContactUsButtonsOpenTheirScreens() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.withText(main.getWindow().getDecorView(), "About us").performClick();
        // Screens.next launches the intent the button started, so the new screen's views can be
        // searched.
        Activity about = Screens.next(main);
        assertTrue(about instanceof AboutUs);
        // The body text comes from the string resource and must match one TextView's text exactly.
        assertNotNull(Screens.withText(about.getWindow().getDecorView(), about.getString(R.string.about_us_text)));

        // The next call in Screens.next already took the About intent from the queue, so this
        // click's intent is the one returned next.
        Screens.withText(main.getWindow().getDecorView(), "Contact us").performClick();
        Activity contact = Screens.next(main);
        assertTrue(contact instanceof ContactUs);
        assertNotNull(Screens.withText(contact.getWindow().getDecorView(), contact.getString(R.string.contact_us_text)));
    }

    @Test
    public void leeshaFabritechShowsItsLayout() {
        Activity screen = Robolectric.buildActivity(LeeshaFabritech.class).setup().get();
        assertNotNull(Screens.withText(screen.getWindow().getDecorView(), "Leesha Fabritech"));
    }
}
