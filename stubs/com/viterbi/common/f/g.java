package com.viterbi.common.f;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/**
 * Stand-in for the vendor base library's toast.
 */
public class g {

    public static void a(String text) {
        Toast.makeText(VTBApplication.b(), text, Toast.LENGTH_SHORT).show();
    }
}
