package util.pool

import androidx.core.util.Pools.Pool

/**
 * Simple non-thread-safe pool of objects.
 *
 * @param T The pooled type.
 */
open class SimplePool<T : Any> constructor(maxPoolSize: Int) : Pool<T> {
    /**
     * Slots 0 until size hold pooled instances; the rest are null.
     */
    private val items: Array<Any?>
    private var size: Int = 0

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    /**
     * {@inheritDoc}
     *
     * Note: This method is not thread safe.
     */
    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            // Takes from the top so acquire and release work as a stack with no shifting.
            @SuppressWarnings("unchecked", "UnnecessaryLocalVariable") val instance = items[lastPooledIndex] as T
            // Clears the slot so the pool no longer holds a reference to the handed-out instance.
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    /**
     * {@inheritDoc}
     *
     * Note: This method is not thread safe.
     */
    override fun release(instance: T): Boolean {
        // Linear identity scan, O(size) per release; returning the same instance twice throws.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // Pool is full; the instance is not kept and the caller keeps ownership.
        return false
    }
}
