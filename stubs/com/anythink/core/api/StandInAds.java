// The ad stand-ins' own helper (no SDK class): whether ads fill (system property stub.ads.fill; they fill unless it is
// "false"), the short load answered on the main thread, and the placeholder a filled ad shows: one solid shape with 广告.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class StandInAds {
    /** How long a splash ad shows, a reward video plays and an interstitial stays before its user closes it. */
    public static final long SHOW_MILLIS = 3000;
    public static final int PLACEHOLDER_COLOR = 0xFF3F7FBF;
    private static final long LOAD_MILLIS = 300;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Filled {
        void run(ATAdInfo ad);
    }

    /** Answers a load on the main thread after a short wait: with an ad of the placement, or with no fill. */
    public static void load(String tag, String placementId, Filled filled, Runnable noFill) {
        boolean fills = !"false".equals(System.getProperty("stub.ads.fill"));
        Log.i(tag, "load " + placementId + (fills ? ": fills with a placeholder" : ": no fill"));
        post(fills ? () -> filled.run(new ATAdInfo(placementId)) : noFill, LOAD_MILLIS);
    }

    public static void post(Runnable action, long delayMillis) {
        MAIN.postDelayed(action, delayMillis);
    }

    /** The placeholder ad: the word 广告 in white on a blue shape; a tap on it runs [onClick]. */
    public static View placeholder(Context context, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        view.setMinHeight((int) (56 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(onClick);
        return view;
    }
}
