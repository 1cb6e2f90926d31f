package com.viterbi.common.f;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the vendor base library's store of whether the user agreed.
 */
public class e {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    public static boolean a(Context context) {
        return prefs(context).getBoolean("agreed", false);
    }

    public static void b(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("agreed", agreed).apply();
    }
}
