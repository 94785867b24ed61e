/*
 * Holds two small helpers: a linear blend clamped for use as an alpha, and a link with a partner
 * query parameter appended.
 */
package lib.sdk.core.util;

import android.text.TextUtils;

public class ConvertUtil {

    /**
     * startValue + fraction * (endValue - startValue)，限制在 0..1 之间
     */
    public static float calcAlpha(float fraction, int startValue, int endValue) {
        return Math.max(0f, Math.min(1f, startValue + fraction * (endValue - startValue)));
    }

    /**
     * 天气页面链接加上合作方参数 partner
     */
    public static String buildLink(String mobileLink, String partnerCode) {
        if (TextUtils.isEmpty(mobileLink) || TextUtils.isEmpty(partnerCode)) return mobileLink;
        // For example, a?x=1 with code p becomes a?x=1&partner=p. An empty link or empty code
        // returns the link unchanged.
        return mobileLink + (mobileLink.contains("?") ? "&" : "?") + "partner=" + partnerCode;
    }
}
