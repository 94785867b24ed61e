/*
 * Callbacks that follow one native ad from request through load or failure, show, click and close.
 */
package murphy.sdk.core.feature.ad;

public interface AdListener {
    void onAdRequest();

    void onAdLoaded(Object ad);

    void onAdFailed(String posInfo, int appId, String posId);

    void onAdShow();

    void onAdClicked();

    void onAdClose();
}
