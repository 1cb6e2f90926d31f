/*
 * Shows one article: onCreate sets the detail layout through the base activity, and initView reads
 * the ArticleEntity from the intent extra data and puts its title and text in the two bound views.
 */
package com.prilania.newmusic.ui.article;

import android.os.Bundle;
import android.view.View;

import com.prilania.newmusic.databinding.ActivityArticleDetailBinding;
import com.prilania.newmusic.entitys.ArticleEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;

import shen.jie.jwswdxaa.R;

/**
 * Shows the article given as the extra "data".
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, b_2> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_detail);
    }

    @Override
    public void initView() {
        // Starters must put a Serializable ArticleEntity under data, as ArticleListActivity does;
        // without it article is null and the next line throws.
        ArticleEntity article = (ArticleEntity) getIntent().getSerializableExtra("data");
        binding.tvTitle.setText(article.getTitle());
        binding.tvContent.setText(article.getContent());
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
