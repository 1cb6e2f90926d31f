package com.prilania.newmusic.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {

    /**
     * The app's channel, passed as channelType and to the ad SDK.
     */
    public static String d = "official";

    /**
     * Passed to the privacy page as app_privacy.
     */
    public static String e = "default";

    @Override
    public void onCreate() {
        super.onCreate();
        // ResourceUtils reads assets through Utils' application, also from io threads.
        Utils.init(this);
    }
}
