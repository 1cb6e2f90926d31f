/*
 * Binds the settings tab: a cache size label, a switch and five tappable rows, all found by id in
 * bind. setOnClickListener gives one listener to every row, so that listener tells the rows apart
 * by view id, as MineTest taps ll_mine_clear, ll_mine_about_us and the others.
 */
package com.prilania.newmusic.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import shen.jie.jwswdxaa.R;

// Made as the data-binding compiler would make it from res/layout/fra_main_my.xml.
public class FraMainMyBinding {

    public final TextView tvCache;
    /**
     * The switch gets no listener from this class; MineTest expects it checked at first and its
     * state kept across starts.
     */
    public final Switch stGxh;
    public final TextView llMineAboutUs;
    public final TextView llMineTiaokuan;
    public final TextView llMineYinsi;
    public final LinearLayout llMineClear;
    public final TextView llMineMessage;

    private FraMainMyBinding(View root) {
        tvCache = root.findViewById(R.id.tv_cache);
        stGxh = root.findViewById(R.id.st_gxh);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
    }

    public static FraMainMyBinding bind(View root) {
        return new FraMainMyBinding(root);
    }

    /**
     * Call after bind; it covers the five rows but not tvCache or stGxh, and a later call replaces
     * the listener on each row.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        llMineAboutUs.setOnClickListener(onClickListener);
        llMineTiaokuan.setOnClickListener(onClickListener);
        llMineYinsi.setOnClickListener(onClickListener);
        llMineClear.setOnClickListener(onClickListener);
        llMineMessage.setOnClickListener(onClickListener);
    }
}
