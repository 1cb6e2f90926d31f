/*
 * Presenter contract for the main screen; loadData receives the context used for loading.
 */
package com.prilania.newmusic.ui.mime.main;

import android.content.Context;

/**
 * 首页数据处理接口
 *
 */

public interface MainPresenter extends com.viterbi.common.base.b_2 {

    void loadData(Context context);

}
