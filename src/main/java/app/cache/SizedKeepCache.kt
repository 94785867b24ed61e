/*
 * Each key goes to one of two stores based on its prefix. Keys that start with KEEP_PREFIX go to
 * an unbounded HashMap and stay there until they are removed or cleared. All other keys go to a
 * SizedLruCache that is bounded by the constructor size. Every public method is synchronized on
 * this instance and uses the same prefix test, so a key built by keyFor always lands in the keep
 * store.
 */
package app.cache

/**
 * [MemoryCache] implementation which retains entries whose key starts with [KEEP_PREFIX] forever
 * and keeps all other entries in an LRU cache.
 *
 */
class SizedKeepCache<V>(size: Int) : MemoryCache<String, V> {
    /**
     * Only entries without the prefix are evicted, least recently used first; for example, with
     * size 2, putting a, b and c drops a.
     */
    private val lruCache: MemoryCache<String, V>
    private val keepCache: MutableMap<String, V> = HashMap()

    init {
        lruCache = SizedLruCache<String, V>(size)
    }

    @Synchronized
    override fun containsKey(key: String): Boolean {
        return if (key.startsWith(KEEP_PREFIX)) {
            keepCache.containsKey(key)
        } else {
            lruCache.containsKey(key)
        }
    }

    @Synchronized
    override fun get(key: String): V? {
        return if (key.startsWith(KEEP_PREFIX)) {
            keepCache[key]
        } else {
            lruCache[key]
        }
    }

    @Synchronized
    override fun clear() {
        lruCache.clear()
        keepCache.clear()
    }

    @Synchronized
    override fun put(key: String, value: V): V? {
        return if (key.startsWith(KEEP_PREFIX)) {
            keepCache.put(key, value)
        } else {
            lruCache.put(key, value)
        }
    }

    @Synchronized
    override fun remove(key: String): V? {
        return if (key.startsWith(KEEP_PREFIX)) {
            keepCache.remove(key)
        } else {
            lruCache.remove(key)
        }
    }

    @Synchronized
    override fun getMaxSize(): Int {
        // The bound grows with the kept entries: with size 2 and three kept keys this returns 5.
        return keepCache.size + lruCache.getMaxSize()
    }

    @Synchronized
    override fun keySet(): MutableSet<String> {
        // Returns a fresh copy with the LRU keys first, so changing the returned set leaves both
        // stores untouched.
        val keys: MutableSet<String> = LinkedHashSet(lruCache.keySet())
        keys.addAll(keepCache.keys)
        return keys
    }

    @Synchronized
    override fun size(): Int {
        return keepCache.size + lruCache.size()
    }

    companion object {
        const val KEEP_PREFIX: String = "Keep="

        @JvmStatic
        fun keyFor(key: String): String {
            requireNotNull(key) { "key == null" }
            return KEEP_PREFIX + key
        }
    }
}
