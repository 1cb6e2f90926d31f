/*
 * Robolectric tests of the settings tab: before each test a 12800-byte file goes into the internal
 * cache, the main screen opens and its third tab is chosen. They check the cache label and its
 * clearing, the pages behind the four link rows, that the switch keeps its state across starts,
 * and the size text CacheUtils gives for empty and megabyte caches.
 */
package com.prilania.newmusic;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.prilania.newmusic.common.App;
import com.prilania.newmusic.ui.mime.main.MainActivity;
import com.prilania.newmusic.utils.CacheUtils;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import shen.jie.jwswdxaa.R;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * 12800 bytes is 12.5 KB, the label labelShowsCacheSize expects.
     */
    private final File cached = new File(app.getCacheDir(), "cover.jpg");
    private MainActivity main;

    private static void write(File file, long size) throws Exception {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength sizes the file without writing its bytes, so sizeOf sees exactly that
            // length.
            out.setLength(size);
        }
    }

    @Before
    public void open() throws Exception {
        // Written before openMain, so the tab's label can count it.
        write(cached, 12800);
        main = Screen.openMain();
        main.findViewById(R.id.rb_my).performClick();
    }

    private View row(int id) {
        // Page 2 of the pager is the settings tab; rows are looked up each time so a reopened main
        // is used.
        return Screen.tab(main, 2).findViewById(id);
    }

    private void clearCache(int button) {
        row(R.id.ll_mine_clear).performClick();
        // The confirm dialog is the latest alert; after its button is clicked, Screen.idle lets
        // queued main-thread work run before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Screen.idle();
    }

    @Test
    public void labelShowsCacheSize() {
        // 12800 / 1024 = 12.5, below 1024 so the unit stays KB, and one decimal keeps 12.5.
        assertEquals("12.5KB", ((TextView) row(R.id.tv_cache)).getText().toString());
    }

    @Test
    public void clearCacheOnlyWhenConfirmed() {
        // Cancel must leave the file; only the positive button deletes it, shows the toast and
        // resets the label.
        clearCache(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cached.exists());
        clearCache(AlertDialog.BUTTON_POSITIVE);
        assertFalse(cached.exists());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        // No bytes left gives 0.0, which stripTrailingZeros turns into 0, hence 0KB.
        assertEquals("0KB", ((TextView) row(R.id.tv_cache)).getText().toString());
    }

    @Test
    public void aboutAndFeedbackOpenTheirPages() {
        row(R.id.ll_mine_about_us).performClick();
        Screen.assertShows(Screen.follow(main, AboutActivity.class), "声荐", "1.0");
        row(R.id.ll_mine_message).performClick();
        Screen.assertShows(Screen.follow(main, FeedbackActivity.class), "提交");
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        row(R.id.ll_mine_tiaokuan).performClick();
        Screen.assertShows(Screen.follow(main, UserPrivacyOrAgreementActivity.class), "用户协议", "示例软件工作室", "声荐");
        row(R.id.ll_mine_yinsi).performClick();
        Screen.assertShows(Screen.follow(main, UserPrivacyOrAgreementActivity.class), "隐私政策", "示例软件工作室", "声荐", App.d, App.e);
    }

    @Test
    public void recommendationSwitchIsStoredAcrossStarts() {
        // The switch starts checked on a fresh install.
        assertTrue(((Switch) row(R.id.st_gxh)).isChecked());
        row(R.id.st_gxh).performClick();
        // Reopening the screen reads the stored state, so the unchecked state must survive.
        main = Screen.openMain();
        assertFalse(((Switch) row(R.id.st_gxh)).isChecked());
    }

    @Test
    public void sizeTextOfEmptyAndMegabyteCaches() throws Exception {
        CacheUtils.clearAllCache(app);
        assertEquals("0KB", CacheUtils.getTotalCacheSize(app));
        // 3 * 1024 * 1024 bytes is 3072 KB, divided once more to 3.0 MB; stripTrailingZeros turns
        // 3.0 into 3, giving 3MB.
        write(new File(app.getExternalCacheDir(), "song.mp3"), 3 * 1024 * 1024);
        assertEquals("3MB", CacheUtils.getTotalCacheSize(app));
    }
}
