// Stand-in for UMeng push's Xiaomi channel registrar: accepted and logged; there is no vendor push service here.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "register " + appId + ": no vendor push service");
    }
}
