/*
 * Looks up the launcher layout's container frame and masker view by id once, in bind, and keeps
 * them as final fields for the activity.
 */
package com.prilania.newmusic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import shen.jie.jwswdxaa.R;

// Made as the data-binding compiler would make it from res/layout/activity_launcher.xml.
public class ActivityLauncherBinding {

    public final FrameLayout container;
    public final View masker;

    /**
     * Each lookup searches the whole tree under root and takes the first view with that id.
     */
    private ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }

    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }
}
