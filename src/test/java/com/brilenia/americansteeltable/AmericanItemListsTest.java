/*
 * Robolectric tests of the section-table screen, driven through the real screen flow.
 * Screens.openTable clicks the start grid, then a family grid when family is not negative, and
 * launches each started intent. The table helper instead launches the table screen directly with a
 * chosen asset name. The tests check the button order, the detail intent that each group's first
 * section sends, an empty list for an absent asset, and that every named asset yields rows of the
 * expected width.
 */
package com.brilenia.americansteeltable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.brilenia.americansteeltable.activity.AmericanItemLists;
import com.brilenia.americansteeltable.activity.DetailTataStructura;
import com.brilenia.americansteeltable.helper.AmericanListItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmericanItemListsTest {

    /**
     * Skips both grids; the asset name goes straight into the htmlLink extra.
     */
    static ListView table(String htmlLink) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmericanItemLists.class);
        return Screens.launch(intent.putExtra("htmlLink", htmlLink)).findViewById(R.id.lv_items);
    }

    /**
     * Builds the row view from the adapter, so the check needs no layout pass or scrolling.
     */
    static String button(ListView list, int position) {
        return ((Button) Screens.row(list, position).findViewById(R.id.buttonSize)).getText().toString();
    }

    /** Opens the group's table, clicks its first section and checks what the detail screen gets. */
    static void assertFirstSectionSends(int group, int family, String section, String... values) throws Exception {
        Activity table = Screens.openTable(group, family);
        ListView list = table.findViewById(R.id.lv_items);
        // Clicking the row's button starts the detail screen; the shadow records the intent
        // instead of launching it.
        Screens.row(list, 0).findViewById(R.id.buttonSize).performClick();
        Intent detail = shadowOf(table).getNextStartedActivity();
        assertEquals(DetailTataStructura.class.getName(), detail.getComponent().getClassName());
        assertEquals(section, detail.getStringExtra("title"));
        for (String value : values) {
            // Each value is a fragment of the sendData markup, so only its presence is checked,
            // not its position.
            assertTrue(section + " lacks " + value, detail.getStringExtra("sendData").contains(value));
        }
    }

    @Test
    public void tableListsItsSectionsAsButtonsInFileOrder() throws Exception {
        ListView list = Screens.openTable(0, 0).findViewById(R.id.lv_items);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("W44X335", button(list, 0));
        assertEquals("W14X90", button(list, 1));
        assertEquals("W8X31", button(list, 2));
    }

    @Test
    public void eachFamilyBranchSendsItsRowValuesBesideTheirLabels() throws Exception {
        assertFirstSectionSends(0, 0, "W44X335", "A = 98.5in.^2", "gage =5.5in.", "Q<sub><small>w</small></sub> =805in.^3");
        assertFirstSectionSends(1, 0, "C15X50", "A = 14.7in.^2", "wt./ft. =50plf.", "H =0.937<br><br>");
        assertFirstSectionSends(2, 0, "WT22X167.5", "A = 49.2in.^2", "I<sub><small>x</small></sub> =2170in.^4", "H =0.723<br><br>");
        // Family -1: these groups go from the start grid straight to the table, with no family
        // list between.
        assertFirstSectionSends(3, -1, "L12X12X1-3/8", "A = 31.1in.^2", "TAN(a) =1<br><br>Qs =<br><br>J =19.9in.^4", "H =0.627<br><br>");
        assertFirstSectionSends(4, -1, "2L12X12X1-3/8", "A = 62.2in.^2", "H =0.831<br><br>Qs =<br><br>");
        assertFirstSectionSends(5, -1, "HSS24X12X3/4", "A = 47.1in.^2", "t(des) =0.698in.", "I<sub><small>x</small></sub> =3440in.^4", "C =366in.^3");
        assertFirstSectionSends(6, 0, "HSS20.000X0.500", "A = 28.5in.^2", "wt./ft. =104plf.", "I<sub><small>x</small></sub> =I<sub><small>y</small></sub> =1360in.^4", "C =272in.^3");
    }

    @Test
    public void missingFileLeavesTheListEmpty() throws Exception {
        // No such asset: the IOException is caught, so the screen opens with zero rows instead of
        // failing.
        assertEquals(0, table("Nonesuchshape.html").getAdapter().getCount());
    }

    @Test
    public void everyNamedFileOpensWithTheCellsItsBranchReads() throws Exception {
        String[] files = {"Wshape", "Mshape", "Sshape", "HPshape", "Cshape", "MCshape", "WTshape", "STshape",
                "MTshape", "singleAngle", "doubleAngle", "rectangleHss", "HSSshape", "Pipesshape"};
        // The cell count for each file's rows, parallel to files. For example, every Cshape row
        // must have getA28 non-null and getA29 null.
        int[] cells = {30, 30, 30, 30, 28, 28, 18, 18, 18, 29, 19, 22, 14, 14};
        for (int f = 0; f < files.length; f++) {
            ListView list = table(files[f] + ".html");
            assertTrue(files[f], list.getAdapter().getCount() > 0);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                AmericanListItems row = (AmericanListItems) list.getAdapter().getItem(i);
                assertNotNull(files[f], AmericanListItems.class.getMethod("getA" + cells[f]).invoke(row));
                // A 30-cell row has no getA31, so getMethod would throw; the null check runs only
                // for widths below 30.
                if (cells[f] < 30) {
                    assertNull(files[f], AmericanListItems.class.getMethod("getA" + (cells[f] + 1)).invoke(row));
                }
            }
        }
    }
}
