package com.brilenia.americansteeltable.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small key-value store over the app's default SharedPreferences, so a value put on one screen is
 * read on the next.
 */
public class TinyDb {

    SharedPreferences preferences;

    public TinyDb(Context context) {
        // The default preferences file is shared by every screen, so any TinyDb instance sees the
        // same keys.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns "" for a key that was never put, so callers can call equals on the result.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk later, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
