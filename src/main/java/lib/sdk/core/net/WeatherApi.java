/*
 * Builds signed weather queries on top of SdkHttp.get. Each public method fixes a server path, the
 * query name and the result type. The query name is q for a location and key for the others.
 * request adds apikey and an MD5 sign, so the secret only enters the URL through the hash. Results
 * reach the callback on the main thread, with null data on any failure.
 */
package lib.sdk.core.net;

import com.teldalin.murphy.http.model.weather.WeatherConditionsInfo;
import com.teldalin.murphy.http.model.weather.WeatherForecastsInfo;
import com.teldalin.murphy.http.model.weather.WeatherIndicesInfo;
import com.teldalin.murphy.http.model.weather.WeatherLocationInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 锁屏天气：按经纬度查位置，再按位置 Key 查实况、逐日预报和生活指数。
 * 每个请求带 apikey 和签名 sign = md5(查询值 + apikey + secret)。
 */
public class WeatherApi {
    /**
     * Adds nothing to SdkHttp.ResultCallback, so any lambda taking data and debugInfo fits.
     */
    public interface WeatherCallback<T> extends SdkHttp.ResultCallback<T> {
    }

    public static Call requestLocation(String location, String apiKey, String secret, WeatherCallback<WeatherLocationInfo> callback) {
        return request("murphy/weather/location", "q", location, apiKey, secret, WeatherLocationInfo.class, callback);
    }

    public static Call requestCurrentConditions(String key, String apiKey, String secret, WeatherCallback<WeatherConditionsInfo[]> callback) {
        return request("murphy/weather/current", "key", key, apiKey, secret, WeatherConditionsInfo[].class, callback);
    }

    public static Call requestDailyForecasts(String key, String apiKey, String secret, WeatherCallback<WeatherForecastsInfo> callback) {
        return request("murphy/weather/daily", "key", key, apiKey, secret, WeatherForecastsInfo.class, callback);
    }

    public static Call requestIndices(String key, String apiKey, String secret, WeatherCallback<WeatherIndicesInfo[]> callback) {
        return request("murphy/weather/indices", "key", key, apiKey, secret, WeatherIndicesInfo[].class, callback);
    }

    private static <T> Call request(String path, String name, String value, String apiKey, String secret,
                                    Class<T> type, WeatherCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(name, value);
        params.put("apikey", apiKey);
        // Value, apiKey and secret are joined without separators: value 1 with key k and secret s
        // signs md5("1ks").
        params.put("sign", md5(value + apiKey + secret));
        return SdkHttp.get(path, params, type, callback);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x restores the leading zeros that BigInteger drops, so a digest starting with
            // byte 0x0a still yields 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked so the request methods need no checked-exception handling.
            throw new IllegalStateException(e);
        }
    }
}
