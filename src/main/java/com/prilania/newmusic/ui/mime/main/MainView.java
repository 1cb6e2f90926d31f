/*
 * View contract for the main screen; onInitDataComplete signals that loading has finished.
 */
package com.prilania.newmusic.ui.mime.main;

/**
 * 首页
 *
 */

public interface MainView extends com.viterbi.common.base.c_2 {

    void onInitDataComplete();

}
