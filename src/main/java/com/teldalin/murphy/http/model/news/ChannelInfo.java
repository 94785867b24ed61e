/*
 * A news channel's id and display name, Serializable so it can travel in a Bundle or Intent.
 */
package com.teldalin.murphy.http.model.news;

import java.io.Serializable;

/**
 * 资讯频道
 */
public class ChannelInfo implements Serializable {
    public String id;
    public String name;
}
