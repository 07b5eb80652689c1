/*
 * A facade that Java can call. Every method forwards to factory.ViewFactory with an extra trailing
 * 0, and @JvmStatic lets Java call the methods on the class without going through INSTANCE.
 */
package widgets

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton

/**
 * View DSL of the human-transcription layout: creates the child with MarginLayoutParams of the
 * given size (WRAP_CONTENT by default), styles it and adds it to the parent.
 */
object ViewFactory {

    private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

    @JvmStatic
    fun textView(parent: ViewGroup, width: Int = WRAP, height: Int = WRAP, style: (AppCompatTextView) -> Any?): AppCompatTextView =
        factory.ViewFactory.textView(parent, width, height, style, 0)

    /**
     * Forwards the same way as textView, and its sizing defaults likewise exist only for Kotlin.
     */
    @JvmStatic
    fun imageView(parent: ViewGroup, width: Int = WRAP, height: Int = WRAP, style: (AppCompatImageView) -> Any?): AppCompatImageView =
        factory.ViewFactory.imageView(parent, width, height, style, 0)

    /** A button set up by [clickListener], a style that gives it its text and click action. */
    @JvmStatic
    fun button(parent: ViewGroup, width: Int = WRAP, height: Int = WRAP, clickListener: (MaterialButton) -> Any?): MaterialButton =
        factory.ViewFactory.materialButton(parent, width, height, clickListener, 0)

    /** The wide (landscape) arrangement test of the layout. */
    @JvmStatic
    fun isLandscape(view: View): Boolean = factory.ViewFactory.isLandscape(view)

    /** Width of the display in pixels. */
    @JvmStatic
    fun viewWidth(view: View): Int = factory.ViewFactory.screenWidth(view)
}
