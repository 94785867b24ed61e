/*
 * Sends GET requests to the SDK server and hands each parsed result to a callback on the main
 * thread. get builds the URL from NewsSdkConfig.baseUrl, the path and the query parameters, then
 * enqueues it on the shared OkHttp client. The failure path and the response path both end in
 * deliver, with either parsed data or null. deliver logs every outcome, then posts to the main
 * Handler and drops the result if the Call has been cancelled by then.
 */
package lib.sdk.core.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldalin.murphy.sdk.MurphyNewsMobs;
import com.teldalin.murphy.sdk.NewsSdkConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import lib.sdk.core.util.LogUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * SDK服务请求：GET NewsSdkConfig.baseUrl + path，应答为 {"code","msg","data"}，data 按 type 解析后在主线程回调；
 * 失败时 data 为 null。已取消的请求不回调。
 */
public class SdkHttp {
    /**
     * data is null whenever the request, the JSON parsing or the code check failed; debugInfo then
     * carries the exception text or the server's code and msg.
     */
    public interface ResultCallback<T> {
        void onResult(T data, String debugInfo);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static <T> Call get(String path, Map<String, String> params, final Type type, final ResultCallback<T> callback) {
        // addPathSegments splits path on '/', so murphy/weather/daily adds three segments. appId
        // goes first, then params in the map's iteration order.
        HttpUrl.Builder url = HttpUrl.get(NewsSdkConfig.baseUrl).newBuilder().addPathSegments(path);
        NewsSdkConfig config = MurphyNewsMobs.getNewsSdkConfig();
        if (config != null) url.addQueryParameter("appId", config.getAppId());
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        Call call = client.newCall(new Request.Builder().url(url.build()).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, null, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                T data = null;
                String debugInfo;
                try (ResponseBody body = response.body()) {
                    // A body that is not a JSON object, a missing code member or a data shape that
                    // does not fit type all land in the catch below. The HTTP status itself is
                    // never checked.
                    JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                    // JsonElement.toString keeps JSON quoting, so code 200 with msg ok gives the
                    // debugInfo 200 "ok".
                    debugInfo = json.get("code") + " " + json.get("msg");
                    if (json.get("code").getAsInt() == 200) data = gson.fromJson(json.get("data"), type);
                } catch (Exception e) {
                    debugInfo = e.toString();
                }
                deliver(call, callback, data, debugInfo);
            }
        });
        return call;
    }

    private static <T> void deliver(final Call call, final ResultCallback<T> callback, final T data, final String debugInfo) {
        LogUtil.log(call.request().url().encodedPath() + ": " + debugInfo);
        // A null callback still gets the log line above, which is all a fire-and-forget call such
        // as StatsReporter.report leaves behind.
        if (callback == null) return;
        // OkHttp runs the enqueue callbacks on its own threads. Cancellation is checked here on
        // the main thread at run time, so a cancel made after the response arrived still
        // suppresses the callback.
        main.post(() -> {
            if (!call.isCanceled()) callback.onResult(data, debugInfo);
        });
    }
}
