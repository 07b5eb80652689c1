/*
 * Adapters that forward to factory.ViewFactory and pass a fixed 0 as the last argument; @JvmStatic
 * lets Java call them directly on the object.
 */
package app.ui

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * View DSL of the recording screens' Kotlin layouts: creates the child with MarginLayoutParams of
 * the given size (WRAP_CONTENT by default), runs [init] on it and adds it to the parent.
 */
object ViewFactory {

    @JvmStatic
    fun textView(
        parent: ViewGroup,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: (AppCompatTextView) -> Any?
    ): AppCompatTextView = factory.ViewFactory.textView(parent, width, height, init, 0)

    @JvmStatic
    fun imageView(
        parent: ViewGroup,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: (AppCompatImageView) -> Any?
    ): AppCompatImageView = factory.ViewFactory.imageView(parent, width, height, init, 0)
}
