/*
 * Stores a coroutine context as a left-leaning chain, where each node adds one element to the
 * context on its left. fold visits elements from the innermost left to the outermost, while get
 * searches from the outermost inward. minusKey and plus never put a node over
 * EmptyCoroutineContext, so the innermost left is always a single element.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    /**
     * The count starts at 2 for this element plus the innermost left, and adds one per nested
     * node, so CombinedContext(CombinedContext(a, b), c) has size 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    public override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Returns this unchanged when the key is absent, which lets callers detect the no-op by
     * identity. When only element remains, it is returned bare rather than wrapped.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Each added element replaces any element with the same key and goes to the outermost
     * position, so [A, B] + B2 gives [A, B2].
     */
    override operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else CombinedContext(removed, element)
            }

    /**
     * Equal sizes plus every element of this being found in other means the same set of elements,
     * whatever their order.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.contains(this)

    private fun contains(el: Element): Boolean = get(el.key) == el

    // Checks that every element of [other] is present in this context
    private tailrec fun contains(other: CombinedContext): Boolean {
        // An element counts as present when the element stored under its key is equal to it.
        if (!contains(other.element)) return false
        val next = other.left
        if (next is CombinedContext) return contains(next)
        return contains(next as Element)
    }

    /**
     * Summing the hashes makes the result independent of order, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Prints the elements from innermost to outermost, for example [A, B].
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
