/*
 * Kotlin extension builders on ViewGroup for use inside layout classes. Most functions are aliases
 * under other names. They all lead into textView, imageView, view, recyclerView, viewPager,
 * createButton or createWebView, and those lead into child.
 */
package viewdsl

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import audioview.ImageButtonStyler
import com.google.android.material.button.MaterialButton

/*
 * View DSL of the Kotlin layouts: each builder creates a child in the layout's context, gives it
 * MarginLayoutParams of the given width and height (WRAP_CONTENT by default), runs the init block
 * on it and adds it to the layout (unless [attachToParent] is false), then returns it.
 */

private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Layout params are set before init, so an init block can cast them to MarginLayoutParams and set
 * margins. The view is added only after init, so the parent first sees it fully styled. With
 * attach false, the caller gets a detached view and must add it itself.
 */
private fun <T : View> ViewGroup.child(view: T, width: Int, height: Int, init: T.() -> Any?, attach: Boolean = true): T {
    view.layoutParams = ViewGroup.MarginLayoutParams(width, height)
    view.init()
    if (attach) addView(view)
    return view
}

// ---- text ----

fun ViewGroup.textView(
    width: Int = WRAP,
    height: Int = WRAP,
    attachToParent: Boolean = true,
    init: AppCompatTextView.() -> Any? = {}
): AppCompatTextView = child(AppCompatTextView(context), width, height, init, attachToParent)

/**
 * Every alias passes true for attaching. Only textView itself lets a caller keep the view
 * detached.
 */
fun ViewGroup.addTextView(width: Int = WRAP, height: Int = WRAP, init: AppCompatTextView.() -> Any? = {}) =
    textView(width, height, true, init)

/**
 * This overload has no default init, so a call with no arguments resolves to the overload below.
 */
fun ViewGroup.createTextView(width: Int = WRAP, height: Int = WRAP, init: AppCompatTextView.() -> Any?) =
    textView(width, height, true, init)

fun ViewGroup.createTextView(init: AppCompatTextView.() -> Any? = {}) = textView(WRAP, WRAP, true, init)

fun ViewGroup.createText(width: Int = WRAP, height: Int = WRAP, init: AppCompatTextView.() -> Any? = {}) =
    textView(width, height, true, init)

fun ViewGroup.createLabel(width: Int = WRAP, height: Int = WRAP, style: AppCompatTextView.() -> Any? = {}) =
    textView(width, height, true, style)

/** A title line showing [stringRes] in 18sp bold. */
fun ViewGroup.addTitleText(stringRes: Int): AppCompatTextView = textView {
    // Runs as textView's init with its defaults: wrap-content on both axes and attached to this
    // group.
    setText(stringRes)
    // Sp units make the size follow the user's font scale.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    // Fake bold thickens the strokes of the current typeface instead of switching to a bold
    // typeface.
    paint.isFakeBoldText = true
}

// ---- images ----

fun ViewGroup.imageView(width: Int = WRAP, height: Int = WRAP, init: AppCompatImageView.() -> Any? = {}): AppCompatImageView =
    child(AppCompatImageView(context), width, height, init)

/**
 * Unlike textView, the image builders have no attachToParent flag, so every image view is added to
 * the group.
 */
fun ViewGroup.image(width: Int = WRAP, height: Int = WRAP, init: AppCompatImageView.() -> Any? = {}) =
    imageView(width, height, init)

fun ViewGroup.addImageView(width: Int = WRAP, height: Int = WRAP, init: AppCompatImageView.() -> Any? = {}) =
    imageView(width, height, init)

fun ViewGroup.createImageView(width: Int = WRAP, height: Int = WRAP, init: AppCompatImageView.() -> Any?) =
    imageView(width, height, init)

fun ViewGroup.createImageView(init: AppCompatImageView.() -> Any? = {}) = imageView(WRAP, WRAP, init)

fun ViewGroup.createImage(width: Int = WRAP, height: Int = WRAP, init: AppCompatImageView.() -> Any? = {}) =
    imageView(width, height, init)

fun ViewGroup.createIconView(width: Int = WRAP, height: Int = WRAP, style: AppCompatImageView.() -> Any? = {}) =
    imageView(width, height, style)

/** The back icon of the pages: padded, with a ripple, finishing the page when clicked. */
fun ViewGroup.addBackIcon(): AppCompatImageView = imageView { ImageButtonStyler(context).invoke(this) }

/**
 * Alias of addBackIcon; both give the same styled, attached icon.
 */
fun ViewGroup.backButton(): AppCompatImageView = addBackIcon()

// ---- buttons, plain views ----

fun ViewGroup.createButton(width: Int = WRAP, height: Int = WRAP, init: MaterialButton.() -> Any? = {}): MaterialButton =
    child(MaterialButton(context), width, height, init)

/**
 * A bare View with no content. Its look comes only from the init block and its size.
 */
fun ViewGroup.view(width: Int = WRAP, height: Int = WRAP, init: View.() -> Any? = {}): View =
    child(View(context), width, height, init)

fun ViewGroup.createView(width: Int = WRAP, height: Int = WRAP, init: View.() -> Any? = {}) = view(width, height, init)

fun ViewGroup.childView(width: Int = WRAP, height: Int = WRAP, init: View.() -> Any? = {}) = view(width, height, init)

// ---- lists, pages, web ----

fun ViewGroup.recyclerView(width: Int = WRAP, height: Int = WRAP, init: RecyclerView.() -> Any? = {}): RecyclerView =
    child(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, width, height, init)

/**
 * The base recyclerView gives each list a vertical LinearLayoutManager before init runs, so an
 * init block may replace it. None of these builders attach an adapter.
 */
fun ViewGroup.addRecyclerView(width: Int = WRAP, height: Int = WRAP, init: RecyclerView.() -> Any? = {}) =
    recyclerView(width, height, init)

/**
 * As with text views, this overload needs an init; the no-argument form resolves to the overload
 * below.
 */
fun ViewGroup.createRecyclerView(width: Int = WRAP, height: Int = WRAP, init: RecyclerView.() -> Any?) =
    recyclerView(width, height, init)

fun ViewGroup.createRecyclerView(init: RecyclerView.() -> Any? = {}) = recyclerView(WRAP, WRAP, init)

/**
 * ViewPager2 gets no adapter here, so init must supply one before any page shows.
 */
fun ViewGroup.viewPager(width: Int = WRAP, height: Int = WRAP, init: ViewPager2.() -> Any? = {}): ViewPager2 =
    child(ViewPager2(context), width, height, init)

/**
 * The parameter is named style, but it is the same init block as elsewhere: it runs after layout
 * params are set and before the view is added.
 */
fun ViewGroup.createWebView(width: Int = WRAP, height: Int = WRAP, style: WebView.() -> Any? = {}): WebView =
    child(WebView(context), width, height, style)
