/*
 * Tests the section detail screen with the intent that the first W section's button sends;
 * firstWSection captures it and each test relaunches it. The checks cover the title, text and
 * image, the share chooser, and dragging and pinching the image with synthetic touch events. The
 * last test checks the count kept in the screen's private preferences, which loads the
 * interstitial on the sixth opening and then starts over.
 */
package com.brilenia.americansteeltable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brilenia.americansteeltable.activity.DetailTataStructura;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DetailTataStructuraTest {

    /** The detail intent of the first W section, as IsListAdapter sends it. */
    static Intent firstWSection() throws Exception {
        Activity table = Screens.openTable(0, 0);
        ListView list = table.findViewById(R.id.lv_items);
        Screens.row(list, 0).findViewById(R.id.buttonSize).performClick();
        return shadowOf(table).getNextStartedActivity();
    }

    /**
     * xy holds x,y pairs, one per pointer, so two pairs make a two-finger event; pointer ids run
     * 0, 1 and so on, in order.
     */
    static void touch(View view, int action, float... xy) {
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Dispatching through the view delivers the event to its OnTouchListener, the same path a
        // framework event takes.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void showsTheSectionTitleValuesAndGroupImage() throws Exception {
        AppCompatActivity detail = (AppCompatActivity) Screens.launch(firstWSection());
        assertEquals("W44X335", detail.getSupportActionBar().getTitle().toString());
        String text = ((TextView) detail.findViewById(R.id.tv_details)).getText().toString();
        // The text begins with a hint line and a blank line before the first value.
        assertTrue(text, text.startsWith("Scroll for more\n\nA = 98.5in.^2"));
        assertEquals(R.drawable.w_s_m_hp,
                shadowOf(detail.findViewById(R.id.img_structure).getBackground()).getCreatedFromResId());
    }

    @Test
    public void shareSendsGroupSectionValuesAndSharedVia() throws Exception {
        Activity detail = Screens.launch(firstWSection());
        Screens.withText(detail.getWindow().getDecorView(), "Share").performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is plain: the group label, the section, then one value per line, without
        // the HTML markup that the sendData extra carries.
        assertTrue(text, text.startsWith("W, M, S, HP Shapes\nW44X335\nA = 98.5in.^2\nd = 44in.\n"));
        assertTrue(text, text.contains("\nIx =31100in.^4\n"));
        assertTrue(text, text.endsWith(detail.getString(R.string.shared_via)));
    }

    @Test
    public void dragMovesAndPinchScalesTheShapeImage() throws Exception {
        View image = Screens.launch(firstWSection()).findViewById(R.id.img_structure);
        touch(image, MotionEvent.ACTION_DOWN, 10, 10);
        touch(image, MotionEvent.ACTION_MOVE, 30, 40);
        touch(image, MotionEvent.ACTION_UP, 30, 40);
        // A drag from (10,10) to (30,40) moves the image by (20,30).
        assertEquals(20f, image.getTranslationX(), 0.01f);
        assertEquals(30f, image.getTranslationY(), 0.01f);

        touch(image, MotionEvent.ACTION_DOWN, 10, 10);
        // Pointer index 1 goes into the action's index bits, so this event is a second finger
        // landing 50 pixels to the right of the first.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 60, 10);
        touch(image, MotionEvent.ACTION_MOVE, 10, 10, 110, 10);
        // Fingers 50 apart spread to 100, so scale = 1 * 100 / 50 = 2. The earlier translation
        // shifts both points alike and leaves the distance unchanged.
        assertEquals(2f, image.getScaleX(), 0.01f);
        assertEquals(2f, image.getScaleY(), 0.01f);
    }

    @Test
    public void sixthOpeningClearsTheCountAndLoadsTheInterstitial() throws Exception {
        Intent intent = firstWSection();
        for (int opening = 1; opening <= 5; opening++) {
            Activity detail = Screens.launch(intent);
            // Each of the first five openings raises numRun by one and loads no interstitial.
            assertEquals(opening, detail.getPreferences(Activity.MODE_PRIVATE).getInt("numRun", 0));
        }
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        Activity sixth = Screens.launch(intent);
        // The sixth opening removes the key and leaves exactly one InterstitialAd log entry.
        assertFalse(sixth.getPreferences(Activity.MODE_PRIVATE).contains("numRun"));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        Activity seventh = Screens.launch(intent);
        // Counting restarts, so the seventh opening stores 1.
        assertEquals(1, seventh.getPreferences(Activity.MODE_PRIVATE).getInt("numRun", 0));
    }
}
