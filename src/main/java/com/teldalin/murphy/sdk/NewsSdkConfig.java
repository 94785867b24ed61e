/*
 * Holds the values passed to MurphyNewsMobs.init, built once through Builder and read-only
 * afterwards; baseUrl is a separate static setting shared by all instances.
 */
package com.teldalin.murphy.sdk;

/**
 * SDK初始化参数。baseUrl 为SDK服务（资讯、配置、天气）的地址，由接入方在初始化前设置。
 */
public class NewsSdkConfig {
    /**
     * Marked volatile so a write from one thread is visible to reads on any other.
     */
    public static volatile String baseUrl = "http://murphy.example/";

    private final String appId;
    private final boolean isDebug;

    private NewsSdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.isDebug = builder.isDebug;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public static class Builder {
        /**
         * Stays null when appId is never called, which init treats as having no app id.
         */
        private String appId;
        private boolean isDebug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** Accepted for the caller's sake: the SDK's server asks for no signature. */
        public Builder appSecret(String appSecret) {
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public NewsSdkConfig build() {
            return new NewsSdkConfig(this);
        }
    }
}
