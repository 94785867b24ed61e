/*
 * Sets an activity's status bar through ImmersionBar: first the font darkness, then a transparent
 * or solid colour, applied by init().
 */
package lib.feed.core.util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionUtils {

    /**
     * 沉浸状态栏，color 为 0 时透明；返回是否已沉浸
     */
    public static boolean setImmersion(Activity activity, boolean dark, int color) {
        ImmersionBar immersionBar = ImmersionBar.with(activity).statusBarDarkFont(dark);
        (color == 0 ? immersionBar.transparentStatusBar() : immersionBar.statusBarColorInt(color)).init();
        // The result is true whatever dark and color are.
        return true;
    }
}
