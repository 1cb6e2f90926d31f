/*
 * Presenter contract for the launch screen; loadData starts its loading step.
 */
package com.prilania.newmusic.ui.mime.launcher;

/**
 * 启动界面数据处理
 *
 */

public interface LauncherPresenter extends com.viterbi.common.base.b_2 {

    void loadData();

}
