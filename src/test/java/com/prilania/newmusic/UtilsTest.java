/*
 * Robolectric tests of the app's utility classes: reading and searching the bundled article JSON,
 * copying the bundled database, the soft-keyboard helpers, and the permission prompt texts. JUnit
 * makes a new instance for each test, so the activity and its field below are built fresh each
 * time and no test sees another's focus or text.
 */
package com.prilania.newmusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilania.newmusic.utils.AssetsUtils;
import com.prilania.newmusic.utils.DbUtils;
import com.prilania.newmusic.utils.JokerKeyboardUtil;
import com.prilania.newmusic.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static final String FILE = "sanwen_jingxuan.json";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built with setup(), so the activity has gone through its start-up calls and can take a
     * content view and focus.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EditText field = new EditText(activity);

    private static String title(JsonObject item) {
        return item.get("title").getAsString();
    }

    @Test
    public void assetsAreReadAndSearchedByTitle() {
        JsonArray articles = AssetsUtils.readAssetsName(FILE, app);
        // An asset that does not exist gives an empty array, not an exception.
        assertEquals(0, AssetsUtils.readAssetsName("missing.json", app).size());
        assertEquals("春雨", title(AssetsUtils.jsonArray2JsonObjects(articles).get(0)));
        assertEquals(6, AssetsUtils.jsonArray2JsonObjects(articles).size());
        // "夏|冬" matches two titles; the second of them is 冬雪.
        assertEquals("冬雪", title(AssetsUtils.searchTaleByTitle("夏|冬", articles, FILE).get(1)));
        assertEquals(2, AssetsUtils.searchTaleByTitle("夏|冬", articles, FILE).size());
        // With step 1 the neighbour after 秋叶 is 冬雪, and one past 夜读 wraps round to the first
        // article, 春雨 (see the line above's index 0).
        assertEquals("冬雪", title(AssetsUtils.searchExactTaleByTitle("秋叶", articles, FILE, 1)));
        assertEquals("春雨", title(AssetsUtils.searchExactTaleByTitle("夜读", articles, FILE, 1)));
        // A step of -1 wraps backwards: one before 春雨 is 夜读.
        assertEquals("夜读", title(AssetsUtils.searchExactTaleByTitle("春雨", articles, FILE, -1)));
        // An unknown title gives an empty object.
        assertEquals(0, AssetsUtils.searchExactTaleByTitle("海", articles, FILE, 1).size());
    }

    @Test
    public void databaseIsCopiedOnceAndItsPathReturned() throws Exception {
        // The test expects DbUtils to write to this path, which is relative to the working
        // directory; deleting it first makes the copy start from no file.
        File db = new File("data/data/shen.jie.jwswdxaa/databases/music.db");
        db.delete();
        assertEquals(db.getPath(), DbUtils.copyDBFile(app));
        assertEquals(new File("../classes/assets/music.db").length(), db.length());
        // Overwriting the copy and calling again shows that an existing file is left as it is.
        Files.writeString(db.toPath(), "kept");
        DbUtils.copyDBFile(app);
        assertEquals("kept", Files.readString(db.toPath()));
        // Removes the copy so a later run starts again from no file.
        db.delete();
    }

    @Test
    public void keyboardStaysHiddenOnFocusUntilAskedFor() {
        activity.setContentView(field);
        // Called before focus, so the check below shows focus alone no longer opens the keyboard.
        JokerKeyboardUtil.hideSoftInput(field);
        field.requestFocus();
        field.setText("雨夜");
        assertFalse(field.getShowSoftInputOnFocus());
        assertFalse(keyboardShown());
        assertEquals("雨夜", field.getText().toString());
        JokerKeyboardUtil.showSoftInput(field);
        assertTrue(keyboardShown());
    }

    @Test
    public void closeSoftKeyboardAndPermissionPrompts() {
        // Run with no content view or focus, to show it copes with nothing focused.
        VTBStringUtils.closeSoftKeyboard(activity);
        activity.setContentView(field);
        field.requestFocus();
        // Robolectric's activity reports the focus it is told of.
        shadowOf(activity).setCurrentFocus(field);
        JokerKeyboardUtil.showSoftInput(field);
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(keyboardShown());

        Map<String, String> prompts = VTBStringUtils.getPermissionsPrompt(app);
        assertEquals(4, prompts.size());
        assertEquals(prompts.get("android.permission.READ_EXTERNAL_STORAGE"), prompts.get("android.permission.MANAGE_EXTERNAL_STORAGE"));
        assertTrue(prompts.get("android.permission.CAMERA").startsWith("相机权限"));
    }

    private boolean keyboardShown() {
        // Reads keyboard visibility from Robolectric's shadow of the input method manager.
        return shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible();
    }
}
