/*
 * Requests one native ad for a position through the ad SDK and shows it as a text view in the
 * caller's container. The listener hears onAdRequest at once, then either onAdFailed, or
 * onAdLoaded once the ad has been rendered and added. Show, click and close events come later
 * through the ad's own listeners. The object passed to onAdLoaded is what destroyAd later frees.
 */
package murphy.sdk.core.feature.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.teldalin.murphy.http.model.config.NewsAdvertItem;

/**
 * SDK广告位的信息流广告，经广告SDK请求并放进 container；加载失败时 container 保持为空
 */
public class AdLoader {

    public static void loadNativeAd(final NewsAdvertItem.AdvertPosInfo posInfo, final Activity activity, int adStyle,
                                    final ViewGroup container, final AdListener listener) {
        listener.onAdRequest();
        // A one-element array lets the load listener reach the ATNative that is still being built
        // in the same statement.
        final ATNative[] request = new ATNative[1];
        request[0] = new ATNative(activity, posInfo.posId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                NativeAd ad = request[0].getAdItem();
                ATNativeAdView adView = new ATNativeAdView(activity);
                ad.setEventListener(new ATNativeEventExListener() {
                    @Override
                    public void onAdShow(ATNativeAdView view, ATAdInfo info) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdClick(ATNativeAdView view, ATAdInfo info) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdVideoStart(ATNativeAdView view) {
                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView view) {
                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    }
                });
                ad.setStatusListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdClose(ATNativeAdView view, ATAdInfo info) {
                        // Closing removes the ad view from the container before the listener hears
                        // of it.
                        container.removeView(view);
                        listener.onAdClose();
                    }
                });
                // The renderer builds a plain TextView and fills it with the title and description
                // joined by two spaces.
                ad.renderAd(adView, new ATNativeAdRenderer<CustomNativeAd>() {
                    @Override
                    public View createView(Context context, int networkFirmId) {
                        return new TextView(context);
                    }

                    @Override
                    public void renderAdView(View view, CustomNativeAd customAd) {
                        ((TextView) view).setText(customAd.getTitle() + "  " + customAd.getDescriptionText());
                    }
                });
                // The view joins the container only after rendering, so it is already in place
                // when onAdLoaded runs.
                container.addView(adView);
                listener.onAdLoaded(ad);
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                // On failure nothing is added to the container; the listener gets the SDK's full
                // error text plus the position's app id and position id.
                listener.onAdFailed(error.getFullErrorInfo(), posInfo.appId, posInfo.posId);
            }
        });
        request[0].startRequest();
    }

    public static void destroyAd(Object ad) {
        // Anything that is not a NativeAd, including null, is ignored.
        if (ad instanceof NativeAd) ((NativeAd) ad).destroy();
    }
}
