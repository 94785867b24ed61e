// Stand-in for TopOn/AnyThink's Pangle (toutiao) adapter init manager: settings are accepted and logged.
package com.anythink.network.toutiao;

import android.util.Log;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean isOpenDirectDownload) {
        Log.i("TTATInitManager", "setIsOpenDirectDownload " + isOpenDirectDownload);
    }
}
