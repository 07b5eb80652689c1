package app.text

/**
 * Iterates over the ranges of the input that lie between successive matches,
 * producing the remainder of the input as the last range once no match is left or the limit is reached.
 */
class RegexMatchIterator(private val input: RegexInput): Iterator<IntRange> {

    // -1: next range not computed, 0: exhausted, 1: next range ready
    private var nextState = -1
    /**
     * A start past the end is clamped, so the only range produced is empty.
     */
    private var nextStart = input.start.coerceAtMost(input.input.length)
    private var searchFrom = nextStart
    private var nextItem: IntRange? = null
    private var matchCount = 0

    fun computeNext() {
        // -1 means the remainder has already been produced, so only exhaustion is left.
        if (searchFrom < 0) {
            nextState = 0
            nextItem = null
        } else {
            val limit = input.limit
            // The count rises before the search. With limit 3, at most two matches split the input
            // and the third range is the rest.
            if (limit > 0 && ++matchCount >= limit || searchFrom > input.input.length) {
                nextItem = nextStart..input.input.lastIndex
                searchFrom = -1
            } else {
                val match = input.nextMatch(input.input, searchFrom)
                if (match == null) {
                    nextItem = nextStart..input.input.lastIndex
                    searchFrom = -1
                } else {
                    val start = match.first
                    val length = match.second
                    val nextRange = if (start <= Int.MIN_VALUE) IntRange.EMPTY else nextStart until start
                    nextItem = nextRange
                    nextStart = start + length
                    // An empty match would be found again at the same index, so the search moves
                    // one past it. For example, an empty match at 4 gives nextStart 4 and
                    // searchFrom 5.
                    searchFrom = nextStart + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as IntRange
        // Cleared so a stale range is never returned twice.
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            computeNext()
        }
        return nextState == 1
    }
}
