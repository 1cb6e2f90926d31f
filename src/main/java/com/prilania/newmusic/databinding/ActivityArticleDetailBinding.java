/*
 * Holds the two text views of the article detail layout, looked up once by id in bind;
 * ArticleDetailActivity fills them with an article's title and text.
 */
package com.prilania.newmusic.databinding;

import android.view.View;
import android.widget.TextView;

import shen.jie.jwswdxaa.R;

// Made as the data-binding compiler would make it from res/layout/activity_article_detail.xml.
public class ActivityArticleDetailBinding {

    public final TextView tvTitle;
    public final TextView tvContent;

    /**
     * findViewById returns null for an id the root lacks, so a field stays null if the layout
     * loses that id.
     */
    private ActivityArticleDetailBinding(View root) {
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public static ActivityArticleDetailBinding bind(View root) {
        return new ActivityArticleDetailBinding(root);
    }
}
