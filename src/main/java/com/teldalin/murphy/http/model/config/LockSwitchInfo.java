/*
 * Basic lock-screen settings: the on switch and the message type to show.
 */
package com.teldalin.murphy.http.model.config;

public class LockSwitchInfo {
    public boolean sdkLockScreenSwitch;
    public LockFeedMesType sdkLockScreenMessageType;
}
