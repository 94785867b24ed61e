/*
 * Lets callers name the service type as a type argument instead of passing a Class.
 */
package app.modules

import retrofit2.Retrofit

/**
 * Obtain Retrofit service
 *
 */
inline fun <reified T> RetrofitServiceProvider.obtainRetrofitService(
    retrofitClientKey: Retrofit?
): T? {
    return this.obtainRetrofitService(T::class.java, retrofitClientKey)
}
