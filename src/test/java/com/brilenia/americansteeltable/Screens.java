package com.brilenia.americansteeltable;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brilenia.americansteeltable.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helper: starts screens as the app joins them and finds their views. */
public final class Screens {

    /**
     * Builds the activity that the intent names and takes it to resumed, as the system would; its
     * AsyncTask runs at once, so that the screen is filled when this returns.
     */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // Swaps the background executor for a direct call on the test thread, so the load finishes
        // inside setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that the given one started last. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** Clicks a group of the start screen, then (for groups with a family list) a family. */
    public static Activity openTable(int group, int family) throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickItem(screen, group);
        // Launches the screen that the click started, since a click alone only records an intent.
        screen = next(screen);
        if (family >= 0) {
            clickItem(screen, family);
            // Used only for groups that show a family list between the start screen and the table.
            screen = next(screen);
        }
        return screen;
    }

    public static void clickItem(Activity screen, int position) {
        AdapterView<?> grid = screen.findViewById(R.id.dashboard_grid1);
        // The position is passed as the row id as well.
        grid.performItemClick(row(grid, position), position, position);
    }

    public static View row(AdapterView<?> list, int position) {
        // With a null convertView, each call builds a new row that is not attached to the list.
        return list.getAdapter().getView(position, null, (ViewGroup) list);
    }

    /** The first view under root that shows the given text, or null. */
    public static TextView withText(View root, String text) {
        // contentEquals compares by characters, so styled text still matches plain text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Depth first, children in order, so the first match in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
