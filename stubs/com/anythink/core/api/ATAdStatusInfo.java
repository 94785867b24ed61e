// Stand-in for TopOn/AnyThink's ATAdStatusInfo: an ad is never ready, since nothing fills.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;

    public ATAdStatusInfo(boolean loading) {
        this.loading = loading;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public ATAdInfo getAdInfo() {
        return null;
    }
}
