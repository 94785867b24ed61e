package app.cache

import kotlin.math.roundToInt

/**
 * A size-based LRU cache implementation that uses [getItemSize] to determine how "big" each value is, and
 * the total size can be increased or decreased by a multiplier using [setSizeMultiplier].
 */
/**
 * 基于大小的 LRU 缓存实现，它使用 [getItemSize] 来确定每个值有多大，并且可以使用 [setSizeMultiplier]
 * 将总大小增加或减少乘数
 */
class SizedLruCache<K, V>(private val initialMaxSize: Int) : MemoryCache<K, V> {
    /**
     * With access ordering, each get or put moves an entry to the end, so iteration starts at the
     * least recently used one.
     */
    private val cache: LinkedHashMap<K, V>
    private var maxSize: Int
    private var currentSize = 0

    init {
        this.maxSize = initialMaxSize
        // Removals are made in access order.
        // 按访问顺序进行删除
        cache =
            LinkedHashMap(100, 0.75f, true)
    }

    private fun trimToMaxSize() {
        trimToSize(maxSize)
    }

    override fun clear() {
        // Clearing goes through trimToSize, so onItemEvicted fires for every entry.
        trimToSize(0)
    }

    @Synchronized
    override fun containsKey(key: K): Boolean {
        return cache.containsKey(key)
    }

    /**
     * Sets a size multiplier that will be applied to the size provided in the constructor to put the new
     * size of the cache. If the new size is less than the current size, entries will be evicted until the
     * current size is less than or equal to the new size.
     *
     * @param multiplier the size multiplier to be applied.
     */
    /**
     * 设置将应用于构造函数中提供的大小的大小乘数，以更改缓存的新大小 如果新大小小于当前大小，则将驱逐条目，直到当前大小小于或等于新大小
     *
     * @param multiplier 要应用的大小乘数
     */
    @Synchronized
    fun setSizeMultiplier(multiplier: Float) {
        // Zero is allowed; it sets maxSize to 0 and evicts everything. roundToInt rounds halves
        // up, so an initial size of 99 times 0.5 gives 50.
        require(multiplier >= 0) { "Multiplier must be >= 0" }
        maxSize = (initialMaxSize * multiplier).roundToInt()
        trimToMaxSize()
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun get(key: K): V? {
        return cache[key]
    }

    /**
     * Returns the current maximum size of the cache.
     */
    @Synchronized
    override fun getMaxSize(): Int {
        return maxSize
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun keySet(): MutableSet<K> {
        // This returns the map's live key view rather than a copy.
        return cache.keys
    }


    /**
     * {@inheritDoc}
     *
     *
     * <p> If the item's size is greater than or equal to [getMaxSize] then the item will be evicted from the
     * cache and a callback will be performed instead of caching it. </p>
     */
    /**
     * {@inheritDoc}
     *
     *
     * 如果项目的大小 大于或等于 [getMaxSize] 则该项目将从缓存中逐出，并执行回调而不是缓存它
     */
    @Synchronized
    override fun put(key: K, value: V): V? {
        val itemSize = getItemSize(value)
        // Because every item has size 1, a maxSize of 1 or 0 turns every put into an eviction
        // callback and a null return.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value)
            return null
        }

        val result = cache.put(key, value)
        // On replacement, the new size is added and the old size subtracted, so currentSize stays
        // the sum of stored items.
        if (value != null) {
            currentSize += getItemSize(value)
        }
        if (result != null) {
            // The replaced entry is no longer in the cache.
            // 已替换的条目不再在缓存中
            currentSize -= getItemSize(result)
        }
        // Trimming after the insert evicts the oldest entry. With maxSize 2 holding a and b,
        // putting c evicts a.
        trimToMaxSize()
        return result
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun remove(key: K): V? {
        // Only a removed non-null value lowers currentSize.
        val value = cache.remove(key)
        if (value != null) {
            currentSize -= getItemSize(value)
        }
        return value
    }

    @Synchronized
    override fun size(): Int {
        return currentSize
    }

    /**
     * Every item counts as 1, so sizes here are entry counts.
     */
    fun getItemSize(item: V?): Int {
        return 1
    }

    /**
     * Callback called whenever an item is evicted from the cache.
     *
     * @param key   the key of the item that was evicted.
     * @param value the value that was evicted.
     */
    fun onItemEvicted(key: K, value: V?) {
    }

    /**
     * Removes the least recently used items until the current size is at most the given size.
     *
     * @param size the size to which the cache should be trimmed.
     */
    /**
     * 移除最久未使用的项目，直到当前大小不超过给定大小
     *
     * @param size 应将缓存修剪到的大小
     */
    @Synchronized
    fun trimToSize(size: Int) {
        // Each pass removes the first entry, which is the least recently used. The callback runs
        // only after the entry has left the map.
        while (currentSize > size) {
            val iterator =
                cache.entries.iterator()
            val last = iterator.next()
            val toRemove = last.value
            currentSize -= getItemSize(toRemove)
            val key = last.key
            cache.remove(key)

            onItemEvicted(key, toRemove)
        }
    }
}
