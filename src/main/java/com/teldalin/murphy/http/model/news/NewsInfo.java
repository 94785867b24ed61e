/*
 * One news item as the answer gives it: title, source, link and cover image.
 */
package com.teldalin.murphy.http.model.news;

/**
 * 频道下的一条资讯；time 为发布时间（毫秒）
 */
public class NewsInfo {
    public String id;
    public String title;
    public String source;
    public long time;
    public String imageUrl;
    public String url;
}
