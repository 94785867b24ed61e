/*
 * Sends one stats GET with the event as a query parameter. With a null callback, SdkHttp's log
 * line is the only record of the outcome.
 */
package lib.sdk.core.util;

import java.util.Collections;

import lib.sdk.core.net.SdkHttp;

/**
 * SDK事件统计，发往SDK服务，不等结果
 */
public class StatsReporter {

    public static void report(String event) {
        SdkHttp.get("murphy/stats", Collections.singletonMap("event", event), Object.class, null);
    }
}
