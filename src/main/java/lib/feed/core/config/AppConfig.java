/*
 * Static flags, marked volatile so that writes are seen across threads.
 */
package lib.feed.core.config;

/**
 * SDK初始化时设置的开关
 */
public class AppConfig {
    public static volatile boolean newsFeedEnabled;
    public static volatile boolean gameCenterEnabled;
    public static volatile boolean debug;
}
