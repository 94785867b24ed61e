package app.cache

/**
 * An interface for a cache that temporarily retains strong references to its resources so that
 * they can be quickly reused.
 */
/**
 * 用于临时保留缓存资源的强引用的接口，以便快速重用
 */
interface MemoryCache<K, V> {
    /**
     * Returns the number of elements currently in the cache.
     */
    fun size(): Int

    /**
     * Returns the number of elements the cache can hold at one time.
     */
    fun getMaxSize(): Int

    /**
     * Returns `true` if the given key currently has a value in the cache, and `false` if it does not.
     */
    fun containsKey(key: K): Boolean

    /**
     * Returns the set of keys currently in the cache.
     */
    fun keySet(): MutableSet<K>

    /**
     * Returns the cached resource for the given key, or `null` if no value is cached for the
     * given key.
     */
    operator fun get(key: K): V?

    /**
     * Associates the given key with the given value in the cache, and returns any previous value
     * associated with the given key in the cache.
     */
    fun put(key: K, value: V): V?

    /**
     * Removes the value for the given key, returns the value, or `null` if the given key is
     * not present in the cache.
     */
    fun remove(key: K): V?

    /**
     * Removes all items from the cache.
     */
    fun clear()

    /**
     * A factory interface for generating custom cache implementations.
     */
    interface CacheFactory<K, V> {
        /**
         * Creates a new [MemoryCache].
         */
        fun create(sizeCalculator: MemorySizeCalculator): MemoryCache<K, V>
    }
}
