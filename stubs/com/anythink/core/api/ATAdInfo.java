// Stand-in for TopOn/AnyThink's ATAdInfo: a filled ad's placement, with the stand-in's own network (name and id) and
// an ad source id it makes from the placement, so the app's reports carry values.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    /** The stand-in's own network id, none of a real network. */
    public int getNetworkId() {
        return 100;
    }

    public String getSourceId() {
        return "standin_" + placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", network=stand-in(" + getNetworkId() + "), source=" + getSourceId() + "}";
    }
}
