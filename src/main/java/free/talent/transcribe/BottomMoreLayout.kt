/*
 * Builds a bottom sheet with a title, a one-pixel-style divider and one 88dp row per three entries
 * of iconIds. The sheet can be dragged vertically by changing translationY between 0 (fully shown)
 * and measuredHeight minus peekHeight (only the peek strip showing). Child taps pass through until
 * a move exceeds the touch slop; after that onTouchEvent drags the sheet. On release, the
 * OverScroller drives the snap through computeScroll, which records the end position in state.
 * collapse and expand play expandAnimator instead.
 */
package free.talent.transcribe

import app.util.DimensionUtils
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.OverScroller
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.lifecycle.ViewModelLazy
import com.cydetro.record.audio.viewmodel.TransViewModel
import homeui.ActivityViewModelProvider
import homeui.FallbackStoreProvider
import homeui.ImportShareClick
import homeui.LocalImportClick
import homeui.OutlineSetupTask
import homeui.PaddedBackgroundInit
import homeui.PeekAnimatorFactory
import homeui.PeekTextStyler
import homeui.RecordButtonClick
import homeui.TranscriptItemStyler
import homeui.ViewModelFactoryProvider
import viewext.heightWithMargins
import viewext.placeAt
import viewext.placeWithGravity
import viewext.themeColor
import viewdsl.childView
import viewdsl.textView
import kotlin.math.abs
import com.cydetro.record.R

/** The peek sheet menu view. */
class BottomMoreLayout(context: Context) : ViewGroup(context) {

    /**
     * Scoped to the hosting activity, so the context must be a ComponentActivity.
     */
    private val transViewModel: TransViewModel by ViewModelLazy(
        TransViewModel::class,
        ActivityViewModelProvider(context as ComponentActivity),
        ViewModelFactoryProvider(context),
        FallbackStoreProvider(null, context as ComponentActivity)
    )

    private val titleView: AppCompatTextView

    /** Thin line below the title. */
    private val contentView: View

    /**
     * One row per menu item, created in init in the same order as the groups in iconIds.
     */
    private val itemViews: ArrayList<AppCompatTextView>

    // Three entries per menu item.
    @JvmField
    val iconIds = listOf(
        R.string.menu_record_title, R.string.menu_record_subtitle,
        R.drawable.ic_menu_record,
        R.string.menu_import_share_title, R.string.menu_import_share_subtitle,
        R.drawable.ic_menu_import_share,
        R.string.menu_local_import_title, R.string.menu_local_import_subtitle,
        R.drawable.ic_menu_local_import,
    )

    /** The peek height. */
    val peekHeight = DimensionUtils.toPxFloat(80)

    /**
     * translationY when the finger went down; the release logic snaps back to it on short, slow
     * drags.
     */
    private var startTranslationY = 0

    /**
     * A linear interpolator gives the snap a constant speed; only its Y value is used.
     */
    private val scroller = OverScroller(context, LinearInterpolator())
    private var velocityTracker: VelocityTracker? = VelocityTracker.obtain()
    /**
     * Raw screen Y of the last reference point. It is reset once the drag passes the slop, so the
     * sheet does not jump by the slop distance.
     */
    private var touchDownY = 0f

    // 3 when fully shown, 6 when scrolled down; touches are ignored while it is 1.
    @JvmField
    var state: Int = 3

    /**
     * Built on first use, so collapse or expand calls create it lazily.
     */
    private val expandAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE, PeekAnimatorFactory(this))
    /**
     * maxFlingVelocity caps the computed release speed; a speed above minFlingVelocity alone is
     * enough to snap to an end.
     */
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()
    @JvmField
    val menuItems = listOf(
        RecordButtonClick(context),
        ImportShareClick(context),
        LocalImportClick(context)
    )

    init {
        titleView = textView(ViewGroup.LayoutParams.MATCH_PARENT, init = PeekTextStyler(this))
        contentView = childView(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dp(1), PaddedBackgroundInit.INSTANCE)
        // Nine ids at three per item give three rows. The index tells the styler which group to
        // read.
        itemViews = ArrayList<AppCompatTextView>(iconIds.size / 3).apply {
            repeat(iconIds.size / 3) { index ->
                add(
                    this@BottomMoreLayout.textView(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionUtils.dp(88),
                        init = TranscriptItemStyler(this@BottomMoreLayout, context, index)
                    )
                )
            }
        }
        // Runs OutlineSetupTask once, just before the first draw, when the size is known.
        OneShotPreDrawListener.add(this, OutlineSetupTask(this, this))
        translationZ = DimensionUtils.toPxFloat(10)

        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(0, 0, 0, DimensionUtils.dp(30))
        setBackgroundColor(themeColor(R.color.bg_bottom_sheet))
    }

    /**
     * Only acts from state 3 (fully shown), reversing the animator.
     */
    fun collapse() {
        if (state == 3) {
            expandAnimator.reverse()
        }
    }

    /**
     * Only acts from state 6 (scrolled down).
     */
    fun expand() {
        if (state == 6) {
            expandAnimator.start()
        }
    }

    /**
     * Called each frame while a snap is running: it copies the scroller's Y into translationY and
     * schedules another frame. Once the scroller finishes, state becomes 3 at the top and 6
     * anywhere else.
     */
    override fun computeScroll() {
        with(scroller) {
            if (computeScrollOffset()) {
                translationY = currY.toFloat()
                postInvalidateOnAnimation()
            } else {
                state =
                    if (translationY == 0f) 3 else 6
            }
        }
    }

    /**
     * On API 27 and above, the navigation bar takes the sheet colour while the sheet is attached
     * and bg_page again once it is detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= 27) {
            (context as? Activity)?.window?.navigationBarColor =
                themeColor(R.color.bg_bottom_sheet)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (Build.VERSION.SDK_INT >= 27) {
            (context as? Activity)?.window?.navigationBarColor =
                themeColor(R.color.bg_page)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            // DOWN is never intercepted, because ViewGroup's default returns false, so the rows
            // still receive taps. Only the reference points and the velocity tracker are reset
            // here.
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.rawY
                startTranslationY = translationY.toInt()
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker!!.clear()
                super.onInterceptTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // Steals the gesture once the finger has moved more than touchSlop vertically from
                // the down point.
                if (abs(event.rawY - touchDownY) > touchSlop) {
                    touchDownY = event.rawY
                    true
                } else {
                    false
                }
            }

            else -> super.onInterceptTouchEvent(event)
        }
    }

    /**
     * Stacks the title, then the divider, then each row top to bottom. Each row starts below the
     * previous view's bottom plus its bottom margin and is inset by its own marginStart.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        titleView.placeAt(0, 0)
        contentView.placeAt(0, titleView.bottom)
        var bottom = contentView.run {
            this.bottom + ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
        }
        itemViews.forEach {
            it.placeWithGravity(
                (it.layoutParams as? MarginLayoutParams)?.marginStart ?: 0,
                bottom,
                Gravity.START
            )
            bottom = it.run { this.bottom + ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) }
        }
    }

    /**
     * The height is the sum of every child's height with margins, plus the bottom padding, then
     * resolved against the parent's height spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        children.forEach {
            measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        var contentHeight = paddingBottom
        children.forEach {
            contentHeight += it.heightWithMargins
        }
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(contentHeight, heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While state is 1, touches are left unhandled.
        if (state == 1) {
            return false
        }
        velocityTracker!!.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The sheet follows the finger, clamped to the drag range. For a 600px-tall sheet
                // with a 200px peek, translationY stays within 0..400.
                translationY = (startTranslationY + event.rawY - touchDownY)
                    .coerceAtMost((measuredHeight - peekHeight))
                    .coerceAtLeast(0f)
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocityY = abs(velocityTracker!!.yVelocity)
                // On a downward release, moving at least a third of the range (about 133px in that
                // example) or exceeding the fling speed in either direction snaps to the collapsed
                // end; otherwise the sheet returns to startTranslationY.
                val dy = if (event.rawY > touchDownY) {
                    if (event.rawY - touchDownY >= (measuredHeight - peekHeight) / 3
                        || velocityY > minFlingVelocity
                    ) {
                        (measuredHeight - peekHeight) - translationY
                    } else {
                        -(translationY - startTranslationY)
                    }
                } else {
                    // The upward case mirrors this, snapping to 0 (fully shown) or back to the
                    // start position.
                    if (abs(event.rawY - touchDownY) >= (measuredHeight - peekHeight) / 3
                        || velocityY > minFlingVelocity
                    ) {
                        -translationY
                    } else {
                        startTranslationY - translationY
                    }
                }
                with(scroller) {
                    // dy is the distance from the current position to the chosen target;
                    // computeScroll then plays it out frame by frame.
                    startScroll(0, translationY.toInt(), 0, dy.toInt())
                    postInvalidateOnAnimation()
                }
            }

            else -> {}
        }
        return true
    }

}
