/*
 * Shows each album's title in an item_album row and makes the whole row tappable. A tap first
 * hands the row's iv_play image to changePlayIcon, then calls onClick with the position and album
 * title; MainTest taps an album and expects that album's tracks in the player queue.
 */
package com.prilania.newmusic.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.newmusic.entitys.AlbumJson;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

import shen.jie.jwswdxaa.R;

/**
 * The albums, one item each; a tap passes the item's position and album title.
 */
public class TwoItemContainerAdapter extends BaseRecylerAdapter<AlbumJson> {

    public interface OnItemClickListener {
        /**
         * word receives the tapped album's title.
         */
        void onClick(int pos, String word);

        void changePlayIcon(ImageView button);
    }

    private OnItemClickListener onClickListener;

    public TwoItemContainerAdapter(Context context, List<AlbumJson> list) {
        super(context, list, R.layout.item_album);
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(View itemView, AlbumJson item, int position) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        // setOnClickListener must have run before a row is tapped; the field is read at tap time,
        // so a later set also reaches rows already bound.
        itemView.setOnClickListener(v -> {
            onClickListener.changePlayIcon(itemView.findViewById(R.id.iv_play));
            onClickListener.onClick(position, item.getTitle());
        });
    }
}
