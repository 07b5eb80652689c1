/*
 * Login-screen adapters of factory.ViewFactory: the text and image builders pass a fixed trailing
 * 0, the empty-view builder takes no such argument, and each returns the child already added to
 * the parent.
 */
package app.util2

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * View DSL of the login layouts: creates the child with MarginLayoutParams of the given size
 * (WRAP_CONTENT by default), styles it and adds it to the parent.
 */
object ViewFactory {

    /**
     * A constant, so the parameter defaults stay short.
     */
    private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

    @JvmStatic
    fun addTextView(parent: ViewGroup, width: Int = WRAP, height: Int = WRAP, textStyle: (AppCompatTextView) -> Any?): AppCompatTextView =
        factory.ViewFactory.textView(parent, width, height, textStyle, 0)

    @JvmStatic
    fun addImageView(parent: ViewGroup, iconWidth: Int = WRAP, iconHeight: Int = WRAP, style: (AppCompatImageView) -> Any?): AppCompatImageView =
        factory.ViewFactory.imageView(parent, iconWidth, iconHeight, style, 0)

    /**
     * A plain View with no content of its own; its size and look come only from the arguments and
     * divideStyle.
     */
    @JvmStatic
    fun addEmptyView(parent: ViewGroup, width: Int = WRAP, height: Int = WRAP, divideStyle: (View) -> Any?): View =
        factory.ViewFactory.view(parent, width, height, divideStyle)
}
