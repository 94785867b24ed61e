package com.teldalin.murphy.sdk;

/**
 * SDK初始化参数。baseUrl 为SDK服务（资讯、配置、天气）的地址，由接入方在初始化前设置。
 */
public class NewsSdkConfig {
    public static volatile String baseUrl = "http://murphy.example/";

    private final String appId;
    private final String appSecret;
    private final boolean isDebug;

    private NewsSdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.appSecret = builder.appSecret;
        this.isDebug = builder.isDebug;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public static class Builder {
        private String appId;
        private String appSecret;
        private boolean isDebug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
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
