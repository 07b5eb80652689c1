/*
 * Copies a collection into an array by walking its iterator instead of trusting size, growing the
 * array when more elements appear and trimming it when fewer do; the second form reuses a caller's
 * array when it is large enough.
 */
package app.util

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()

    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)

    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) break
            // Capacity grows by about half: i = 4 gives 13 ushr 1 = 6. If the result is not above
            // i, MAX_ARRAY_SIZE is used, unless i has already reached it.
            val newCap = (i * 3 + 1).ushr(1).let {
                if (it > i) it else if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError() else MAX_ARRAY_SIZE
            }
            result = result.copyOf(newCap)
        } else {
            if (!iterator.hasNext()) {
                result = result.copyOf(i)
                break
            }
        }
    }
    return result as Array<Any?>
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    var result = array
    val size = this.size
    if (size == 0) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }

    val iter = iterator()
    if (!iter.hasNext()) { //iter.hasNext返回false
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }

    var dest = if (size <= result.size) result else {
        // The new array is created reflectively with the passed array's component type, so callers
        // get the element type they asked for.
        java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
    }

    var i = 0
    while(true) {
        dest[i++] = iter.next()
        if (i >= dest.size) {
            if (!iter.hasNext()) return dest

            val newCap = (i * 3 + 1).ushr(1).let {
                if (it > i) it else if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError() else MAX_ARRAY_SIZE
            }
            dest = dest.copyOf(newCap)
        } else {
            if (!iter.hasNext()) {
                if (dest === result) {
                    // A reused array gets null right after the last element to mark where the copy
                    // ends.
                    result[i] = null
                } else {
                    result = dest.copyOf(i)
                }
                break
            }
        }
    }
    return result
}
