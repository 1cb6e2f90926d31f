/*
 * Hides or shows the on-screen keyboard for a single EditText; hiding picks a method by Android
 * version and calls it through reflection so that focus no longer opens the keyboard.
 */
package com.prilania.newmusic.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {


    public static void hideSoftInput(EditText editText) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // API 16 and up uses setShowSoftInputOnFocus, 14 and 15 use setSoftInputShownOnFocus, and
        // older versions get TYPE_NULL instead.
        String methodName = sdkInt >= 16 ? "setShowSoftInputOnFocus" : (sdkInt >= 14 ? "setSoftInputShownOnFocus" : null);
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    //显示键盘
    public static void showSoftInput(EditText editText) {
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }
}
