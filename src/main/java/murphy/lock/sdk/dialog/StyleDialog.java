/*
 * Shows a single-choice dialog of clock positions. Their names and Gravity values sit at matching
 * indexes in two parallel arrays.
 */
package murphy.lock.sdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;

/**
 * 锁屏时钟位置的选择框：居左、居中、居右，选中后回调对应的 Gravity
 */
public class StyleDialog {
    private static final String[] STYLE_NAMES = {"时钟居左", "时钟居中", "时钟居右"};
    private static final int[] STYLE_GRAVITIES = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};

    public interface StyleListener {
        void onStyleSelected(int gravity);
    }

    public static void show(Activity activity, int selected, final StyleListener listener) {
        // Stays -1, so nothing is preselected, when selected matches none of the gravities.
        int checked = -1;
        for (int i = 0; i < STYLE_GRAVITIES.length; i++) {
            if (STYLE_GRAVITIES[i] == selected) checked = i;
        }
        new AlertDialog.Builder(activity)
                .setTitle("锁屏样式")
                .setSingleChoiceItems(STYLE_NAMES, checked, (dialog, which) -> {
                    // Tapping an item reports it and closes the dialog at once, even when that
                    // item was already checked.
                    listener.onStyleSelected(STYLE_GRAVITIES[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
