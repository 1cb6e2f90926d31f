package com.prilania.newmusic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newmusic.ui.mime.launcher.LauncherActivity;
import com.prilania.newmusic.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shen.jie.jwswdxaa.R;

/**
 * The app's start, with Robolectric as its host (mvn test -Dtest=AppStart): launches LauncherActivity
 * as a new install does, agrees in the dialog and prints the main screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.out.println("== dialog\n" + String.join("\n", Screen.texts(dialog)));
        Screen.tap(dialog, "同意");
        MainActivity main = Screen.follow(launcher, MainActivity.class);
        RecyclerView tracks = Screen.tab(main, 0).findViewById(R.id.rv);
        Screen.waitFor(() -> tracks.getChildCount() > 0);
        System.out.println("== MainActivity\n" + String.join("\n", Screen.texts(main.getWindow().getDecorView())));
    }
}
