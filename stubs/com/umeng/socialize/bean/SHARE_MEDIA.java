// Stand-in for UMeng share's platform enum (WeChat only; the share stand-in never reaches a platform).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
