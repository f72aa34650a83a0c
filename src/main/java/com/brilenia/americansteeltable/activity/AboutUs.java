/*
 * Shows the static about-us screen: the activity only inflates its layout and keeps no state or
 * behavior of its own.
 */
package com.brilenia.americansteeltable.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brilenia.americansteeltable.R;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
