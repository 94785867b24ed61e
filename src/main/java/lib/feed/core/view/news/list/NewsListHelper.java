/*
 * Scrolling the news list to the top only writes a log line.
 */
package lib.feed.core.view.news.list;

import lib.sdk.core.util.LogUtil;

public class NewsListHelper {

    public static void onScrollToTop() {
        LogUtil.log("newsList: 回到顶部");
    }
}
