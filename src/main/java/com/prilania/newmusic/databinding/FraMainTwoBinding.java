/*
 * Binds the articles tab: two lists, a container frame and two more labels, found by id in bind;
 * setOnClickListener hands one listener to both labels.
 */
package com.prilania.newmusic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import shen.jie.jwswdxaa.R;

// Made as the data-binding compiler would make it from res/layout/fra_main_two.xml.
public class FraMainTwoBinding {

    public final RecyclerView rvHot;
    public final RecyclerView rv;
    public final FrameLayout container;
    /**
     * In ArticlesTest this label opens ArticleListActivity with the first half of the articles,
     * the same titles as rv_hot.
     */
    public final TextView tvMore01;
    /**
     * This label opens the second half, the titles shown in rv.
     */
    public final TextView tvMore02;

    private FraMainTwoBinding(View root) {
        rvHot = root.findViewById(R.id.rv_hot);
        rv = root.findViewById(R.id.rv);
        container = root.findViewById(R.id.container);
        tvMore01 = root.findViewById(R.id.tv_more_01);
        tvMore02 = root.findViewById(R.id.tv_more_02);
    }

    public static FraMainTwoBinding bind(View root) {
        return new FraMainTwoBinding(root);
    }

    /**
     * Both labels share the listener, which must tell them apart by view id.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        tvMore01.setOnClickListener(onClickListener);
        tvMore02.setOnClickListener(onClickListener);
    }
}
