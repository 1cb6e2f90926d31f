package com.wm.remusic.uitl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the music library's settings: the play link of each song id.
 */
public class PreferencesUtility {

    private final SharedPreferences prefs;

    private PreferencesUtility(Context context) {
        prefs = context.getSharedPreferences("remusic", Context.MODE_PRIVATE);
    }

    public static PreferencesUtility getInstance(Context context) {
        return new PreferencesUtility(context);
    }

    public void setPlayLink(long id, String link) {
        prefs.edit().putString(String.valueOf(id), link).apply();
    }
}
