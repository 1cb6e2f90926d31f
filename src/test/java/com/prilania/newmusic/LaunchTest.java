/*
 * Robolectric tests of the first-run consent dialog shown by LauncherActivity: agreeing stores the
 * choice and opens MainActivity, declining finishes without opening anything or storing a choice,
 * the two links open the agreement and privacy pages, and a stored agreement skips the dialog.
 */
package com.prilania.newmusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.prilania.newmusic.common.App;
import com.prilania.newmusic.ui.mime.launcher.LauncherActivity;
import com.prilania.newmusic.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Robolectric gives each test a fresh application, so each test starts as a first install
     * unless it stores a choice itself.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static LauncherActivity start() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static View dialog() {
        // The dialog's decor view lets Screen.tap find its buttons and links by their text.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void firstStartAgreeStoresItAndOpensMain() {
        LauncherActivity launcher = start();
        Screen.tap(dialog(), "同意");
        assertTrue(e.a(app));
        assertTrue(launcher.isFinishing());
        Screen.follow(launcher, MainActivity.class);
    }

    @Test
    public void firstStartDeclineExits() {
        LauncherActivity launcher = start();
        Screen.tap(dialog(), "不同意");
        assertTrue(launcher.isFinishing());
        // getNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(e.a(app));
    }

    @Test
    public void dialogLinksOpenAgreementAndPrivacy() {
        LauncherActivity launcher = start();
        Screen.tap(dialog(), "《用户协议》");
        // The agreement page must show its title, the studio and the app name asserted here.
        Screen.assertShows(Screen.follow(launcher, UserPrivacyOrAgreementActivity.class), "用户协议", "示例软件工作室", "声荐");
        // The dialog stays showing after a link opens a page, so the second link is tapped on the
        // same dialog.
        Screen.tap(dialog(), "《隐私政策》");
        UserPrivacyOrAgreementActivity page = Screen.follow(launcher, UserPrivacyOrAgreementActivity.class);
        // The privacy page also shows App.d, and its intent carries App.e as app_privacy.
        Screen.assertShows(page, "隐私政策", "示例软件工作室", "声荐", App.d);
        assertEquals(App.e, page.getIntent().getStringExtra("app_privacy"));
    }

    @Test
    public void laterStartOpensMainWithoutDialog() {
        // Stores agreement before the launcher starts, as a later start would find it.
        e.b(app, true);
        LauncherActivity launcher = start();
        assertNull(ShadowDialog.getLatestDialog());
        Screen.follow(launcher, MainActivity.class);
    }
}
