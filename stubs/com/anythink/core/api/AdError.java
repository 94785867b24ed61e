// Stand-in for TopOn/AnyThink's AdError: every error the ad stand-ins report is a no-fill (with stub.ads.fill=false).
package com.anythink.core.api;

public class AdError {
    public String getFullErrorInfo() {
        return "code:[ 4001 ] desc:[ No fill ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
