/*
 * Yields the given view, then, for a ViewGroup, only its direct children. childCount is read on
 * each hasNext, so children added or removed during the walk change what is yielded.
 */
package ui.traverse

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.walkViewTree(root: View) {
    yield(root)
    if (root is ViewGroup) {
        yieldAll(object : Iterable<View> {
            override fun iterator(): Iterator<View> {
                return object : Iterator<View> {
                    private var index = 0
                    override fun hasNext(): Boolean = index < root.childCount
                    override fun next(): View = root.getChildAt(index++)
                }
            }
        })

    }
}
