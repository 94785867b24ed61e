// Stand-in for TopOn/AnyThink's Pangle (toutiao) splash request info: accepted and logged, never sent.
package com.anythink.network.toutiao;

import android.util.Log;

import com.anythink.core.api.ATMediationRequestInfo;

public class TTATRequestInfo extends ATMediationRequestInfo {
    public TTATRequestInfo(String appId, String slotId, boolean personalTemplate) {
        Log.i("TTATRequestInfo", "appId=" + appId + " slotId=" + slotId);
    }
}
