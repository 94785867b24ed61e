// Stand-in for HMS analytics' instance: it sends nothing.
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {
}
