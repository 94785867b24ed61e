// Stand-in for UMeng share's config: accepted; it changes nothing since nothing is shared.
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
