// Stand-in for UMeng push's vivo channel registrar: accepted and logged; there is no vendor push service here.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    public static void register(Context context) {
        Log.i("VivoRegister", "register: no vendor push service");
    }
}
