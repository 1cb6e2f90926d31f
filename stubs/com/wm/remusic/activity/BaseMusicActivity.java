package com.wm.remusic.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.wm.remusic.service.MusicPlayer;

/**
 * Stand-in for the music library's activity: below its layout, a quick-control bar that names the
 * playing track.
 */
public abstract class BaseMusicActivity<V, P extends b_2> extends BaseActivity<V, P> {

    private TextView quickControl;

    public abstract boolean isFirstShowQuickControl();

    public abstract void networkstateChange(boolean isConnected);

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        quickControl = new TextView(this);
        quickControl.setBackgroundColor(0xFF263238);
        quickControl.setTextColor(Color.WHITE);
        quickControl.setPadding(32, 24, 32, 24);
        root.addView(quickControl);
        super.setContentView(root);
    }

    public void showQuickControl(boolean show) {
        quickControl.setText("正在播放：" + MusicPlayer.getTrackName());
        quickControl.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
