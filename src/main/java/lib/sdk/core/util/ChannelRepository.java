/*
 * Fetches channel lists, per-channel news pages and the server config through SdkHttp, keeping the
 * last non-null channel list and config in volatile statics. requestChannels answers from memory
 * when it holds a non-empty list; otherwise it fetches and caches any non-null result.
 * requestSdkConfig also copies the game-center switch into AppConfig.
 */
package lib.sdk.core.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.teldalin.murphy.http.model.config.MurphySdkConfig;
import com.teldalin.murphy.http.model.news.ChannelInfo;
import com.teldalin.murphy.http.model.news.NewsInfo;
import com.teldalin.murphy.sdk.content.NewsChannelCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.feed.core.config.AppConfig;
import lib.sdk.core.net.SdkHttp;
import okhttp3.Call;

/**
 * 频道、频道资讯和SDK配置。频道列表取到后留在内存，之后同步回调并返回 null。
 */
public class ChannelRepository {
    private static volatile List<ChannelInfo> channels;
    private static volatile MurphySdkConfig sdkConfig;

    public static Call requestChannels(Context context, final NewsChannelCallBack callBack) {
        // An empty cached list fails this check, so an empty server answer is fetched again next
        // time. The cached path calls back on the caller's thread and returns null, so callers
        // must accept a null Call.
        if (channels != null && !channels.isEmpty()) {
            callBack.onUpdateChannel(channels);
            return null;
        }
        return SdkHttp.get("murphy/channels", new HashMap<>(), new TypeToken<List<ChannelInfo>>() {
        }.getType(), (List<ChannelInfo> data, String debugInfo) -> {
            if (data != null) channels = data;
            // On failure the callback gets an empty list, never null.
            callBack.onUpdateChannel(data == null ? new ArrayList<>() : data);
        });
    }

    /**
     * page 从 0 开始，每页至多 10 条；空列表表示没有更多
     */
    public static Call requestNews(ChannelInfo channel, int scene, int page, SdkHttp.ResultCallback<List<NewsInfo>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel.id);
        params.put("scene", String.valueOf(scene));
        params.put("page", String.valueOf(page));
        return SdkHttp.get("murphy/news", params, new TypeToken<List<NewsInfo>>() {
        }.getType(), callback);
    }

    public static Call requestSdkConfig(Context context) {
        return SdkHttp.get("murphy/config", new HashMap<>(), MurphySdkConfig.class, (MurphySdkConfig data, String debugInfo) -> {
            // A failed fetch keeps the previous config and the previous AppConfig flag.
            if (data == null) return;
            sdkConfig = data;
            // A missing sdkConfigApiDTO turns the game center off.
            AppConfig.gameCenterEnabled = data.sdkConfigApiDTO != null && data.sdkConfigApiDTO.sdkGameCenterSwitch;
        });
    }

    /**
     * 最近一次取到的服务端配置，尚未取到时为 null
     */
    public static MurphySdkConfig getSdkConfig(Context context) {
        return sdkConfig;
    }
}
