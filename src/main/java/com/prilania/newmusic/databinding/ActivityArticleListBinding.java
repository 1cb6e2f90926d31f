package com.prilania.newmusic.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import shen.jie.jwswdxaa.R;

// Made as the data-binding compiler would make it from res/layout/activity_article_list.xml.
public class ActivityArticleListBinding {

    public final RecyclerView rv;

    private ActivityArticleListBinding(View root) {
        rv = root.findViewById(R.id.rv);
    }

    public static ActivityArticleListBinding bind(View root) {
        return new ActivityArticleListBinding(root);
    }
}
