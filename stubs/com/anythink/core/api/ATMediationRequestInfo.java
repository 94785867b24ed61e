// Stand-in for TopOn/AnyThink's ATMediationRequestInfo (extra info for a splash request): accepted, never sent.
package com.anythink.core.api;

public abstract class ATMediationRequestInfo {
    public void setAdSourceId(String adSourceId) {
    }
}
