// Stand-in for the tiamosu Fly RepositoryManager: hands out Retrofit services, each created once
// (through the app's RetrofitServiceFactory when it gives one) and kept in a cache from the app's
// CacheFactory.
package com.tiamosu.fly.integration

import app.cache.MemoryCache
import app.cache.MemorySizeCalculator
import app.modules.RetrofitServiceProvider
import retrofit2.Retrofit
import javax.inject.Provider

class RepositoryManager(
    private val retrofit: Provider<Retrofit>,
    cacheFactory: MemoryCache.CacheFactory<String, Any>,
    private val serviceFactory: RetrofitServiceProvider.RetrofitServiceFactory?
) : RetrofitServiceProvider {
    private val services = cacheFactory.create(MemorySizeCalculator.lowMemoryCalculator)

    @Synchronized
    override fun <T> obtainRetrofitService(serviceClass: Class<T>, retrofitClientKey: Retrofit?): T? {
        val client = retrofitClientKey ?: retrofit.get()
        val key = serviceClass.name + "@" + System.identityHashCode(client)
        @Suppress("UNCHECKED_CAST")
        return services[key] as T? ?: (serviceFactory?.obtainService(client, serviceClass) ?: client.create(serviceClass))
            ?.also { services.put(key, it) }
    }
}
