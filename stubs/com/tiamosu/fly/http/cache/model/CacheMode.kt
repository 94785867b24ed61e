// Stand-in for the tiamosu Fly CacheMode: NO_CACHE asks the server only; CACHEANDREMOTEDISTINCT
// first answers from the cache (when there is one), then from the server unless its answer is the
// cached one.
package com.tiamosu.fly.http.cache.model

enum class CacheMode {
    NO_CACHE,
    CACHEANDREMOTEDISTINCT
}
