// Stand-in for Pangle's ad manager: only reports its version.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public String getSDKVersion() {
        return "stand-in";
    }
}
