package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vendor base library's Application: keeps the running app and its open
 * activities, so that the app can exit.
 */
public class VTBApplication extends Application {

    private static VTBApplication app;
    /**
     * The open activities, kept by BaseActivity.
     */
    final List<Activity> activities = new ArrayList<>();

    public static VTBApplication b() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /**
     * Exits the app by finishing its open activities.
     */
    public void a() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Starts what may run only after the user agreed; the stand-ins of the vendor's SDKs need no
     * start.
     */
    public void e() {
    }
}
