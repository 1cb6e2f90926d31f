package com.prilania.newmusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.newmusic.ui.mime.launcher.LauncherActivity;
import com.prilania.newmusic.ui.mime.main.MainActivity;
import com.viterbi.common.f.e;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a user sees and taps, for the tests and the start.
 */
final class Screen {

    /** Runs the main looper until done holds, while io threads do their part. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts on screen under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void assertShows(Activity activity, String... parts) {
        String text = texts(activity.getWindow().getDecorView()).toString();
        for (String part : parts) {
            assertTrue(text, text.contains(part));
        }
    }

    /** Taps the button on screen under root that says text. */
    static void tap(View root, String text) {
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        fail("no " + text + " in " + texts(root));
    }

    /** Opens the main screen as a later start (agreed before) does, through LauncherActivity. */
    static MainActivity openMain() {
        e.b(RuntimeEnvironment.getApplication(), true);
        return follow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);
    }

    /** The view of the main screen's tab at position, as the pager tags it. */
    static View tab(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Opens the activity that from started, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
