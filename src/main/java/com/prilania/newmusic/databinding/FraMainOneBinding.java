/*
 * Binds the home tab's two lists and the container5 frame, found once by id in bind.
 */
package com.prilania.newmusic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import shen.jie.jwswdxaa.R;

// Made as the data-binding compiler would make it from res/layout/fra_main_one.xml.
public class FraMainOneBinding {

    /**
     * Holds the albums in MainTest, one TwoItemContainerAdapter row per album title.
     */
    public final RecyclerView rvHot;
    /**
     * Holds the tracks in MainTest, one MusicItemAdapter row per track, each with a play button.
     */
    public final RecyclerView rv;
    public final FrameLayout container5;
    private View.OnClickListener mOnClickListener;

    private FraMainOneBinding(View root) {
        rvHot = root.findViewById(R.id.rv_hot);
        rv = root.findViewById(R.id.rv);
        container5 = root.findViewById(R.id.container5);
    }

    public static FraMainOneBinding bind(View root) {
        return new FraMainOneBinding(root);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
