/*
 * Binds tracks to item_music rows: each shows title1 and a play button whose label depends on
 * whether the track's mp3_url equals the playingUrl given at construction. The button forwards
 * taps to the listener set through setButtonClickListener.
 */
package com.prilania.newmusic.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilania.newmusic.entitys.AlbumJson;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

import shen.jie.jwswdxaa.R;

/**
 * The tracks, a row each with a play button; the row of the track at playingUrl says so.
 */
public class MusicItemAdapter extends BaseRecylerAdapter<AlbumJson> {

    /**
     * Fixed for the adapter's life, so marking another track as playing takes a new adapter.
     */
    private final String playingUrl;
    private a_2<AlbumJson> buttonClickListener;

    public MusicItemAdapter(Context context, String playingUrl, List<AlbumJson> list) {
        super(context, list, R.layout.item_music);
        this.playingUrl = playingUrl;
    }

    public void setButtonClickListener(a_2<AlbumJson> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    protected void convert(View itemView, AlbumJson item, int position) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle1());
        Button play = itemView.findViewById(R.id.btn_play);
        // A null playingUrl never equals a url, so every row then gets the plain label.
        play.setText(item.getMp3_url().equals(playingUrl) ? "播放中" : "播放");
        // The listener must be set before any tap and is read at tap time; it receives the button,
        // the row position and the track.
        play.setOnClickListener(v -> buttonClickListener.a(v, position, item));
    }
}
