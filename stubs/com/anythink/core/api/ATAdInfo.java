// Stand-in for TopOn/AnyThink's ATAdInfo: the ads never fill, so no instance is ever handed out.
package com.anythink.core.api;

public class ATAdInfo {
    public int getNetworkId() {
        return 0;
    }

    public String getSourceId() {
        return "";
    }
}
