/*
 * Builds the app's layouts in code. Every view builder funnels into build, which gives a new child
 * fresh MarginLayoutParams, runs the style lambda on it and then attaches it, so the many named
 * variants differ only in view type, fixed sizes and whether a mask is applied. The mask overloads
 * pass width and height through w and h before build sees them. The other helpers answer screen
 * questions from the view's resources, show bottom sheets, start coroutines tied to a lifecycle
 * and merge language lists, so layout code reaches all of it through one object.
 */
package factory

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.DimensionUtils
import com.cydetro.record.play.SummaryProgressDialog
import com.cydetro.record.vip.ExportLayout
import com.cydetro.record.widget.BaseSheetLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewext.viewScope
import app.language.Language
import views.mergeLanguageItems

/**
 * The layouts' view DSL: each builder creates a child in the parent's context, gives it
 * MarginLayoutParams of the given width and height, runs the style on it, adds it to the parent
 * (unless told not to) and returns it.
 *
 * Java callers pass the Kotlin default-argument mask as a trailing int: bit 0 keeps the default
 * width, bit 1 the default height (both WRAP_CONTENT).
 */
object ViewFactory {

    /**
     * The two special size values that the fixed-size builders use and that the mask helpers put
     * in place of a pixel size.
     */
    private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Order matters: params first so the style can read or change them (margins, for instance),
     * style second so it configures the view before any parent holds it, attach last. On attach,
     * ViewGroup.addView uses these params and converts them through the parent's
     * generateLayoutParams when the parent needs its own kind.
     */
    private fun <T : View> build(parent: ViewGroup, view: T, width: Int, height: Int, style: (T) -> Any?, attach: Boolean = true): T {
        // Fresh params on every call, so any params the view already had are replaced and the
        // width and height passed here are the ones used.
        view.layoutParams = ViewGroup.MarginLayoutParams(width, height)
        style(view)
        // With attach false the parent only lends its context; the view has no parent until the
        // caller adds it.
        if (attach) parent.addView(view)
        return view
    }

    /**
     * Infix and binds tighter than !=, so this reads (mask and 1) != 0. Only bit 0 is read here
     * and only bit 1 in h: width 300 and height 48 give WRAP_CONTENT x 48 with mask 1,
     * WRAP_CONTENT both ways with mask 3, and 300 x 48 with mask 0.
     */
    private fun w(width: Int, mask: Int) = if (mask and 1 != 0) WRAP else width
    private fun h(height: Int, mask: Int) = if (mask and 2 != 0) WRAP else height

    // ---- text ----

    @JvmStatic
    fun textView(parent: ViewGroup, width: Int, height: Int, style: (AppCompatTextView) -> Any?, mask: Int): AppCompatTextView =
        build(parent, AppCompatTextView(parent.context), w(width, mask), h(height, mask), style)

    /** With [attach] false the view only gets its params, for a parent that adds it itself. */
    @JvmStatic
    fun textView(parent: ViewGroup, width: Int, height: Int, attach: Boolean, style: (AppCompatTextView) -> Any?): AppCompatTextView =
        build(parent, AppCompatTextView(parent.context), width, height, style, attach)

    /**
     * addTextView and both mask createTextView overloads forward every argument unchanged, so they
     * size, style and attach exactly like textView.
     */
    @JvmStatic
    fun addTextView(parent: ViewGroup, width: Int, height: Int, style: (AppCompatTextView) -> Any?, mask: Int) =
        textView(parent, width, height, style, mask)

    @JvmStatic
    fun createTextView(parent: ViewGroup, width: Int, height: Int, style: (AppCompatTextView) -> Any?, mask: Int) =
        textView(parent, width, height, style, mask)

    /**
     * The attach overload never applies a mask: width and height are used as given, so
     * WRAP_CONTENT has to be passed explicitly.
     */
    @JvmStatic
    fun createTextView(parent: ViewGroup, width: Int, height: Int, attach: Boolean, style: (AppCompatTextView) -> Any?) =
        textView(parent, width, height, attach, style)

    /**
     * Labels are always WRAP_CONTENT both ways and always attached; since the style runs after the
     * params are set, it can still change them.
     */
    @JvmStatic
    fun createLabel(parent: ViewGroup, style: (AppCompatTextView) -> Any?): AppCompatTextView =
        build(parent, AppCompatTextView(parent.context), WRAP, WRAP, style)

    /**
     * Edit texts always take MATCH_PARENT width; only the height is chosen, and no mask is taken.
     */
    @JvmStatic
    fun createEditText(parent: ViewGroup, height: Int, style: (AppCompatEditText) -> Any?): AppCompatEditText =
        build(parent, AppCompatEditText(parent.context), MATCH, height, style)

    @JvmStatic
    fun addEditText(parent: ViewGroup, height: Int, style: (AppCompatEditText) -> Any?) =
        createEditText(parent, height, style)

    // ---- images ----

    @JvmStatic
    fun imageView(parent: ViewGroup, width: Int, height: Int, style: (AppCompatImageView) -> Any?, mask: Int): AppCompatImageView =
        build(parent, AppCompatImageView(parent.context), w(width, mask), h(height, mask), style)

    /**
     * Both forward to imageView, mask included.
     */
    @JvmStatic
    fun addImageView(parent: ViewGroup, width: Int, height: Int, style: (AppCompatImageView) -> Any?, mask: Int) =
        imageView(parent, width, height, style, mask)

    @JvmStatic
    fun createImageView(parent: ViewGroup, width: Int, height: Int, style: (AppCompatImageView) -> Any?, mask: Int) =
        imageView(parent, width, height, style, mask)

    /**
     * Builds a plain AppCompatImageView at WRAP_CONTENT both ways; any click behaviour has to come
     * from the style.
     */
    @JvmStatic
    fun createImageButton(parent: ViewGroup, style: (AppCompatImageView) -> Any?): AppCompatImageView =
        build(parent, AppCompatImageView(parent.context), WRAP, WRAP, style)

    // ---- buttons ----

    @JvmStatic
    fun materialButton(parent: ViewGroup, width: Int, height: Int, style: (MaterialButton) -> Any?, mask: Int): MaterialButton =
        build(parent, MaterialButton(parent.context), w(width, mask), h(height, mask), style)

    /**
     * Both forward to materialButton, so the mask rule applies.
     */
    @JvmStatic
    fun addButton(parent: ViewGroup, width: Int, height: Int, style: (MaterialButton) -> Any?, mask: Int) =
        materialButton(parent, width, height, style, mask)

    @JvmStatic
    fun createButton(parent: ViewGroup, width: Int, height: Int, style: (MaterialButton) -> Any?, mask: Int) =
        materialButton(parent, width, height, style, mask)

    // ---- lists, pages, web ----

    @JvmStatic
    fun recyclerView(parent: ViewGroup, width: Int, height: Int, style: (RecyclerView) -> Any?, mask: Int): RecyclerView =
        build(parent, listView(parent), w(width, mask), h(height, mask), style)

    /**
     * listView sets a vertical LinearLayoutManager before the style runs, so a style that sets
     * another layout manager replaces it.
     */
    @JvmStatic
    fun createRecyclerView(parent: ViewGroup, width: Int, height: Int, style: (RecyclerView) -> Any?, mask: Int) =
        recyclerView(parent, width, height, style, mask)

    @JvmStatic
    fun createRecyclerView(parent: ViewGroup, style: (RecyclerView) -> Any?): RecyclerView =
        build(parent, listView(parent), WRAP, WRAP, style)

    /** A RecyclerView lays out nothing without a layout manager; a vertical list unless the style sets another. */
    private fun listView(parent: ViewGroup) = RecyclerView(parent.context).apply { layoutManager = LinearLayoutManager(parent.context) }

    /**
     * Pages always take MATCH_PARENT width; only the height is chosen.
     */
    @JvmStatic
    fun createViewPager(parent: ViewGroup, height: Int, style: (ViewPager2) -> Any?): ViewPager2 =
        build(parent, ViewPager2(parent.context), MATCH, height, style)

    @JvmStatic
    fun addViewPager(parent: ViewGroup, height: Int, style: (ViewPager2) -> Any?) =
        createViewPager(parent, height, style)

    @JvmStatic
    fun createWebView(parent: ViewGroup, width: Int, height: Int, style: (WebView) -> Any?, mask: Int): WebView =
        build(parent, WebView(parent.context), w(width, mask), h(height, mask), style)

    // ---- plain views ----

    @JvmStatic
    fun view(parent: ViewGroup, width: Int, height: Int, style: (View) -> Any?): View =
        build(parent, View(parent.context), width, height, style)

    /**
     * These four forward to view unchanged: a bare View at exactly the given size with no mask,
     * e.g. a MATCH_PARENT-wide line one pixel high.
     */
    @JvmStatic
    fun addView(parent: ViewGroup, width: Int, height: Int, style: (View) -> Any?) = view(parent, width, height, style)

    @JvmStatic
    fun createView(parent: ViewGroup, width: Int, height: Int, style: (View) -> Any?) = view(parent, width, height, style)

    @JvmStatic
    fun createDivider(parent: ViewGroup, width: Int, height: Int, style: (View) -> Any?) = view(parent, width, height, style)

    @JvmStatic
    fun addPlainView(parent: ViewGroup, width: Int, height: Int, style: (View) -> Any?) = view(parent, width, height, style)

    /**
     * No mask here either; createProgressBar forwards its sizes unchanged.
     */
    @JvmStatic
    fun progressBar(parent: ViewGroup, width: Int, height: Int, style: (ProgressBar) -> Any?): ProgressBar =
        build(parent, ProgressBar(parent.context), width, height, style)

    @JvmStatic
    fun createProgressBar(parent: ViewGroup, width: Int, height: Int, style: (ProgressBar) -> Any?) =
        progressBar(parent, width, height, style)

    // ---- screen ----

    /** True in landscape; the layouts use it to switch to their wide (two-column) arrangement. */
    @JvmStatic
    fun isLandscape(view: View): Boolean =
        view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * isWideScreen and isLargeScreen both forward to isLandscape, so orientation alone decides and
     * display size is never read.
     */
    @JvmStatic
    fun isWideScreen(view: View): Boolean = isLandscape(view)

    @JvmStatic
    fun isLargeScreen(view: View): Boolean = isLandscape(view)

    /**
     * uiMode also carries the UI type, so it is first masked to its night bits; only
     * UI_MODE_NIGHT_YES gives true, and an undefined night mode gives false.
     */
    @JvmStatic
    fun isNightMode(view: View): Boolean =
        view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Whether the dark variant applies to [view]: night mode is on. */
    @JvmStatic
    fun isSupported(view: View): Boolean = isNightMode(view)

    /** Language code of the device's first system locale, e.g. "zh". */
    @JvmStatic
    fun getSystemLanguage(): String = Resources.getSystem().configuration.locales.get(0).language

    /** Width of the display in pixels. */
    @JvmStatic
    fun screenWidth(view: View): Int = view.resources.displayMetrics.widthPixels

    /**
     * getWidth, getViewWidth, availableWidth and getParentWidth all return screenWidth's display
     * width; none measures the view or its parent, so the result is the same before and after
     * layout.
     */
    @JvmStatic
    fun getWidth(view: View): Int = screenWidth(view)

    @JvmStatic
    fun getViewWidth(view: View): Int = screenWidth(view)

    @JvmStatic
    fun availableWidth(view: View): Int = screenWidth(view)

    @JvmStatic
    fun getParentWidth(view: View): Int = screenWidth(view)

    /** Height of the display in pixels. */
    @JvmStatic
    fun windowHeight(view: View): Int = view.resources.displayMetrics.heightPixels

    /**
     * Forwards to windowHeight, so the parent's actual height plays no part.
     */
    @JvmStatic
    fun getParentHeight(view: View): Int = windowHeight(view)

    /** Whether the window shows a navigation bar (a bottom system-bar inset). */
    @JvmStatic
    fun hasNavigationBar(view: View): Boolean =
        (ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0) > 0

    // ---- sheets ----

    /** Shows [layout] in a bottom sheet; the layout's dismiss closes the sheet. */
    private fun showSheet(context: Context, layout: BaseSheetLayout) {
        // Each call makes a new dialog and keeps no reference to it; only the layout's dismiss
        // callback or the user closes it.
        val dialog = BottomSheetDialog(context)
        // Wired before the content is set and shown, so a dismiss request from the layout works
        // from the moment it appears.
        layout.setDismissCallback { dialog.dismiss() }
        dialog.setContentView(layout)
        DimensionUtils.showDialog(dialog, context)
    }

    /** The summary progress sheet, showing [seconds] left. */
    @JvmStatic
    fun showRemainingTime(context: Context, seconds: Long) {
        val layout = SummaryProgressDialog(context)
        // The seconds are set before showSheet, so the sheet already shows them when it opens.
        layout.setRemainSeconds(seconds)
        showSheet(context, layout)
    }

    @JvmStatic
    fun showEstimatedTime(context: Context, seconds: Long) = showRemainingTime(context, seconds)

    /** The export sheet. */
    @JvmStatic
    fun openExportPage(context: Context) = showSheet(context, ExportLayout(context))

    /**
     * Each click builds and shows a new export sheet, even if one is already open.
     */
    @JvmStatic
    fun onExportClicked(context: Context) = openExportPage(context)

    // ---- coroutines ----

    /** Starts [block] in the scope of the lifecycle [view] lives in. */
    @JvmStatic
    fun launch(view: View, block: suspend CoroutineScope.() -> Unit): Job = view.viewScope.launch(block = block)

    /**
     * Forwards to launch; cancelling the returned Job stops the block early.
     */
    @JvmStatic
    fun launchInScope(view: View, block: suspend CoroutineScope.() -> Unit): Job = launch(view, block)

    /** Starts [block] in [owner]'s lifecycle scope. */
    @JvmStatic
    fun runIn(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launch(block = block)

    /**
     * observe only forwards to runIn; the block starts right away in lifecycleScope, which is
     * cancelled when the owner is destroyed.
     */
    @JvmStatic
    fun observe(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = runIn(owner, block)

    // ---- languages ----

    /** A picker's full list: a "recent" header, the [recent] languages, then [all]. */
    @JvmStatic
    fun buildLanguageList(context: Context, recent: List<*>, all: List<*>): Array<Language> =
        mergeLanguageItems(context, recent, all)
}
