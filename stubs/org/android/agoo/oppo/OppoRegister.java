// Stand-in for UMeng push's OPPO channel registrar: accepted and logged; there is no vendor push service here.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "register " + appKey + ": no vendor push service");
    }
}
