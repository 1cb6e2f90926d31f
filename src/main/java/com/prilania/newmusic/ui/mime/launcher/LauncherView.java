/*
 * View contract for the launch screen; toMain leads on to the main screen.
 */
package com.prilania.newmusic.ui.mime.launcher;

/**
 * 启动界面
 *
 */

public interface LauncherView extends com.viterbi.common.base.c_2 {

    void toMain();

}
