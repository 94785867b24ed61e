// Stand-in for TopOn/AnyThink's ATAdStatusInfo: whether a load is running, and the filled ad waiting to be shown, if any.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final ATAdInfo adInfo;

    public ATAdStatusInfo(boolean loading, ATAdInfo adInfo) {
        this.loading = loading;
        this.adInfo = adInfo;
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public boolean isLoading() {
        return loading;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }
}
