/*
 * Holds two small helpers: one hides the keyboard for the focused view of an activity, and the
 * other builds a map from Android permission names to Chinese prompt text.
 */
package com.prilania.newmusic.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {


    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The context is cast to Activity, so a context that is not an Activity throws
            // ClassCastException here; with no focused view nothing is hidden, and HIDE_NOT_ALWAYS
            // leaves alone a keyboard the user forced open.
            if (((Activity) mContext).getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

   public  static Map<String,String> getPermissionsPrompt(Context context){
       // A new map is built on each call; both storage permissions share the same text, and get
       // returns null for any permission not listed.
       Map<String,String> maps = new HashMap<>();
       maps.put("android.permission.MANAGE_EXTERNAL_STORAGE",
               "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
       maps.put("android.permission.READ_EXTERNAL_STORAGE",
               "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
       maps.put("android.permission.ACCESS_FINE_LOCATION",
               "定位权限--\n  用于获取定位\n\n\n");

       maps.put("android.permission.CAMERA",
               "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
       return maps;
       }
}
