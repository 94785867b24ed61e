// Stand-in for iFlytek MSC's SDK init: accepted and logged; the synthesizer stand-in needs no service.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {
    private static final SpeechUtility INSTANCE = new SpeechUtility();

    public static SpeechUtility createUtility(Context context, String params) {
        Log.i("SpeechUtility", "createUtility " + params);
        return INSTANCE;
    }
}
