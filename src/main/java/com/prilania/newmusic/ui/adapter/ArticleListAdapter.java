package com.prilania.newmusic.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilania.newmusic.entitys.ArticleEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

import shen.jie.jwswdxaa.R;

/**
 * Articles in the given item layout: the title, and the text where the layout has room for it.
 */
public class ArticleListAdapter extends BaseRecylerAdapter<ArticleEntity> {

    public ArticleListAdapter(Context context, List<ArticleEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, ArticleEntity item, int position) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        TextView content = itemView.findViewById(R.id.tv_content);
        if (content != null) {
            content.setText(item.getContent());
        }
    }
}
