/*
 * Iterates a generator lazily: the first item is owner.a(), each later one owner.b(previous), and
 * a null result ends it; hasNext and next share one computed lookahead item.
 */
package app.sequence

@Suppress("UNCHECKED_CAST")
class SequenceIterator(val owner: GeneratorSequence<Any>): Iterator<Any> {
    // -2: nothing produced yet, -1: next item not computed, 0: exhausted, 1: next item ready
    private var state: Int = -2
    private var nextItem: Any? = null

    fun computeNext() {
        // The !! holds because state -1 is set only by next after it returns a non-null item.
        val next: Any? = if (state == -2) owner.a() else owner.b(nextItem!!)
        this.nextItem = next
        this.state = if (next == null) 0 else 1
    }

    override fun next(): Any {
        val result: Any
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        result = nextItem as Any
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
}
