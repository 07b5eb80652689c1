/*
 * Builds read-only maps from pairs: empty input gives the shared EmptyMap, and otherwise the pairs
 * are copied in order into a LinkedHashMap sized by capacityFor.
 */
package app.collections

public fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

public fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.size > 0) {
        LinkedHashMap<K, V>(capacityFor(pairs.size)).also { putPairs(it, pairs) }
    } else {
        emptyMap()
    }

public fun <K, V> putPairs(map: LinkedHashMap<K, V>, pairs: Array<out Pair<K, V>>) {
    // With duplicate keys the last value wins but keeps the first key's position, so (a,1),(a,2)
    // gives {a=2}.
    for ((k, v) in pairs)
        map[k] = v
}

public fun <K, V> Map(pairs: ArrayList<Pair<K, V>>): Map<K, V> =
    pairs.run {
        when (size) {
            0 -> emptyMap()
            1 -> mapOf(get(0))
            else -> LinkedHashMap<K, V>(capacityFor(size)).also { newMapFromPairs(pairs, it) }
        }
    }

public fun <K, V> newMapFromPairs(pairs: ArrayList<Pair<K, V>>, map: LinkedHashMap<K, V>) {
    for ((k, v) in pairs)
        map[k] = v
}
