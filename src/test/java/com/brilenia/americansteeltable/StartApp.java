package com.brilenia.americansteeltable;

import android.app.Activity;
import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric from the manifest's launcher (MainActivity) and prints its start
 * screen: `mvn -q test -Dtest=StartApp` (the default test run leaves this class out).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts from the launcher intent, as a device would.
        Activity main = Screens.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        System.out.println(main.getClass().getSimpleName() + ": " + main.getTitle());
        GridView grid = main.findViewById(R.id.dashboard_grid1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // One indented line per group label in the start grid.
            System.out.println("  " + ((TextView) Screens.row(grid, i).findViewById(R.id.dashboard_icon_text)).getText());
        }
    }
}
