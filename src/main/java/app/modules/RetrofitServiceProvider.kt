package app.modules

import androidx.annotation.Nullable
import retrofit2.Retrofit

/**
 * 提供 Retrofit 服务的接口
 *
 */
interface RetrofitServiceProvider {
    /**
     * 获取Retrofit网络服务
     *
     * @param serviceClass service class
     * @param retrofitClientKey Retrofit client, or null
     * @param T service type
     * @return service interface
     */
    fun <T> obtainRetrofitService(
        serviceClass: Class<T>,
        retrofitClientKey: Retrofit? = null
    ): T?


    /**
     * Retrofit service factory interface
     */
    /**
     * Retrofit 服务工厂接口
     */
    interface RetrofitServiceFactory {
        /**
         * 获取Retrofit service
         * @param retrofit client
         * @param retrofitService service class
         * @return retrofit service
         */
        @Nullable
        fun <T> obtainService(retrofit: Retrofit?, retrofitService: Class<T>?): T?

    }


}
