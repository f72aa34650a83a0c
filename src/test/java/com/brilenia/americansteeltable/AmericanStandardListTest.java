/*
 * Tests the family list shown for a group with several families: its grid labels, the image each
 * cell shows, and what a click starts and stores.
 */
package com.brilenia.americansteeltable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brilenia.americansteeltable.activity.AmericanItemLists;
import com.brilenia.americansteeltable.activity.AmericanStandardList;
import com.brilenia.americansteeltable.database.TinyDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmericanStandardListTest {

    /**
     * Labels are trimmed and runs of spaces collapsed before the comparison, so spacing in the
     * cell text does not matter; every cell must use the same group drawable.
     */
    static void assertFamilies(Activity list, int image, String... families) {
        assertEquals(AmericanStandardList.class, list.getClass());
        GridView grid = list.findViewById(R.id.dashboard_grid1);
        assertEquals(families.length, grid.getAdapter().getCount());
        for (int i = 0; i < families.length; i++) {
            View row = Screens.row(grid, i);
            assertEquals(families[i] + " Shapes",
                    ((TextView) row.findViewById(R.id.dashboard_icon_text)).getText().toString().trim().replaceAll(" +", " "));
            assertEquals(image, shadowOf(row.findViewById(R.id.dashboard_icon_img).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void wGroupListsItsFamiliesAndAClickOpensTheFamilyTable() throws Exception {
        Activity list = Screens.openTable(0, -1);
        assertFamilies(list, R.drawable.w_s_m_hp, "W", "M", "S", "HP");

        // Position 1 is the M family of the W group.
        Screens.clickItem(list, 1);
        Intent table = shadowOf(list).getNextStartedActivity();
        assertEquals(AmericanItemLists.class.getName(), table.getComponent().getClassName());
        assertEquals("Mshape.html", table.getStringExtra("htmlLink"));
        // The click also stores the group label under the shape key in shared preferences, so the
        // value outlives this screen.
        assertEquals("W, M, S, HP Shapes", new TinyDb(list).getString("shape"));
    }

    @Test
    public void roundGroupListsHssAndPipes() throws Exception {
        // Family -1 makes openTable stop at the family list instead of clicking into a table.
        assertFamilies(Screens.openTable(6, -1), R.drawable.rounthss, "HSS", "Pipes");
    }
}
