// Stand-in for UMeng push's Huawei channel registrar: accepted and logged; there is no vendor push service here.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "register: no vendor push service");
    }
}
