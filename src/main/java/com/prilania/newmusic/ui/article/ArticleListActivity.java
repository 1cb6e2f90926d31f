/*
 * Lists one half of the articles in sanwen_jingxuan.json. start passes the half as the int extra
 * type; initView parses the whole asset with Gson, splits it at size / 2 and shows the chosen part
 * with ArticleListAdapter in a vertical list. Tapping a row opens ArticleDetailActivity with that
 * article.
 */
package com.prilania.newmusic.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.newmusic.databinding.ActivityArticleListBinding;
import com.prilania.newmusic.entitys.ArticleEntity;
import com.prilania.newmusic.ui.adapter.ArticleListAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;

import java.util.List;

import shen.jie.jwswdxaa.R;

/**
 * Lists one part of sanwen_jingxuan.json, split as the articles tab splits it: 0 the first half,
 * 1 the rest.
 */
public class ArticleListActivity extends BaseActivity<ActivityArticleListBinding, b_2> {

    /**
     * type 0 picks the first half; any other value picks the rest.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, ArticleListActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_list);
    }

    @Override
    public void initView() {
        // The asset is read and parsed again on every creation, on the main thread.
        List<ArticleEntity> all = new Gson().fromJson(ResourceUtils.readAssets2String("sanwen_jingxuan.json"),
                new TypeToken<List<ArticleEntity>>() {
                }.getType());
        // With 6 articles index is 3, so type 0 shows items 0 to 2 and the rest shows 3 to 5; with
        // 7, index is still 3 and the second part gets 4 items.
        int index = all.size() / 2;
        // subList returns a view backed by all, which therefore lives as long as the adapter;
        // missing type defaults to 0.
        ArticleListAdapter adapter = new ArticleListAdapter(this,
                getIntent().getIntExtra("type", 0) == 0 ? all.subList(0, index) : all.subList(index, all.size()),
                R.layout.item_article);
        // The article goes as a Serializable extra under data, the key ArticleDetailActivity
        // reads.
        adapter.setOnItemClickLitener((v, position, article) ->
                startActivity(new Intent(this, ArticleDetailActivity.class).putExtra("data", article)));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
