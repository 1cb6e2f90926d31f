package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Stand-in for the vendor's ad SDK, which is not rebuilt: it shows no ads and calls each callback
 * at once. It keeps the personalised-recommendation setting.
 */
public class c_2 {

    public interface h {
        void a();
    }

    public interface i {
        void a();
    }

    private static final c_2 INSTANCE = new c_2();

    public static c_2 c() {
        return INSTANCE;
    }

    public void d(Activity activity, String channel, i callback) {
        callback.a();
    }

    public void q(Activity activity, ViewGroup container, h callback) {
        callback.a();
    }

    public boolean s() {
        return false;
    }

    public void l(Activity activity, ViewGroup container) {
    }

    public void k(Activity activity, ViewGroup container) {
    }

    public void m(Activity activity) {
    }

    public void r(Activity activity, a_2 type) {
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("basecore", Context.MODE_PRIVATE);
    }

    public boolean p(Activity activity) {
        return prefs(activity).getBoolean("personal", true);
    }

    public void o(Activity activity, boolean personal) {
        prefs(activity).edit().putBoolean("personal", personal).apply();
    }
}
