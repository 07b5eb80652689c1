/*
 * Holds the two result pages, transcript and AI summary, in a coordinator layout whose collapsing
 * header scrolls away above a tab row. The AppBarLayout stacks a CollapsingToolbarLayout holding
 * the title layout, then the tabs, and a ViewPager2 comes after it; TabLayoutMediator names each
 * tab from pageTypes. The pager setup and the tab and page listeners are given this layout, and
 * updateScrollFlags reports the page type to the listener and decides whether the header may
 * collapse, based on whether the shown page can scroll.
 */
package com.cydetro.record.play

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydetro.record.R
import dimens.dpToPx
import viewdsl.viewPager
import app.audio.ui.TabItem
import app.audio.ui.TranscriptionPageListener
import app.audio.ui.TranscriptionPagerSetup
import app.audio.ui.TranscriptionTabListener
import app.ui.summary.SummaryPage
import viewext.setMarginsRelative

class TranscriptionContentLayout(context: Context) : CoordinatorLayout(context) {
    private var pageTypeListener: ((SummaryPage) -> Unit)? = null

    @JvmField
    val appBar = AppBarLayout(context).apply {
        // Elevation, lift-on-scroll and the state-list animator are all turned off, so the app bar
        // stays flat and transparent when content scrolls under it.
        layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        //滚动时抬起的效果默认是启用的，这里关闭
        isLiftOnScroll = false
        elevation = 0f
        stateListAnimator = null
        //透明背景
        setBackgroundColor(0)
        this@TranscriptionContentLayout.addView(this)
    }

    private var collapsingToolbar: CollapsingToolbarLayout = CollapsingToolbarLayout(context).apply {
        layoutParams = AppBarLayout.LayoutParams(-1, -2).apply {
            // The header scrolls off with the content until it reaches its collapsed height;
            // updateScrollFlags can later switch these flags.
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        setPadding(0, 0, 0, 16.dpToPx())

        //不显示标题
        isTitleEnabled = false
        //不使用内容遮罩
        contentScrim = null
        //不使用状态栏遮罩
        statusBarScrim = null
        // With a trigger this large and both scrims hidden and null, the header never draws a
        // scrim overlay while it collapses.
        scrimVisibleHeightTrigger = Int.MAX_VALUE
        setScrimsShown(false, false)
        setBackgroundColor(0)
        appBar.addView(this)
        addView(TranscriptionTitleLayout(context))
    }

    @JvmField
    val pageSyncListener = TranscriptionTabListener(this)

    @JvmField
    val pageTypes: List<TabItem>
    private val pager: ViewPager2

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback
        get() = TranscriptionPageListener(this)

    init {
        val tabHeight = 52.dpToPx()
        val tabMarginEnd = 8.dpToPx()
        // The tabs are added to the app bar after the collapsing toolbar and carry no scroll
        // flags, so they stay on screen when the header collapses.
        val addTabs: TabLayout.() -> Unit = { appBar.addView(this) }
        val tabs = TabLayout(this.context)
        tabs.layoutParams = ViewGroup.MarginLayoutParams(-2, tabHeight)
        tabs.tabRippleColor = ColorStateList.valueOf(0)
        //去掉tab默认的内边距，tab之间留出间距
        tabs.doOnAttach {
            (tabs.getChildAt(0) as? ViewGroup)?.let { group ->
                for (i in 0 until group.childCount) {
                    val child = group.getChildAt(i)
                    child.setPaddingRelative(0, 0, 0, 0)
                    child.setMarginsRelative(end = tabMarginEnd)
                }
            }
        }
        tabs.addTabs()

        // The order here is the pager order: position 0 is the transcript and position 1 is the AI
        // summary.
        pageTypes = listOf(
            TabItem(
                SummaryPage.TRANSCRIPT, R.string.txt_transcript,
                R.drawable.ic_transcript_normal, R.drawable.ic_transcript_selected
            ),
            TabItem(
                SummaryPage.AI_SUMMARY, R.string.txt_nav_summary,
                R.drawable.ic_ai_summary_normal, R.drawable.ic_ai_summary_selected
            )
        )

        pager = viewPager(-1) {
            TranscriptionPagerSetup(this@TranscriptionContentLayout).invoke(this)
        }

        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.setText(pageTypes[position].title)
        }.attach()
    }

    /**
     * Tells the listener the type of the current page, then looks up that page's view through
     * ViewPager2's internal RecyclerView; if that page is not bound yet, the flags stay as they
     * are.
     */
    fun updateScrollFlags() {
        val index = pager.currentItem
        pageTypeListener?.invoke(pageTypes[index].type)
        val recyclerView = pager.getChildAt(0) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(index)
        holder?.itemView?.run {
            // A page that can scroll in either direction lets the header collapse, while a page
            // that fits on screen pins the header with NO_SCROLL, so there is no empty collapse
            // over short content.
            val scrollable = canScrollVertically(1) || canScrollVertically(-1)
            collapsingToolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
                scrollFlags = if (scrollable) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
            }
        }
    }

    fun getCurrentPageType(): SummaryPage {
        // Indexes pageTypes by the pager's position, so the pager must hold no more items than
        // pageTypes.
        return pageTypes[pager.currentItem].type
    }

    fun setPageTypeChangeListener(listener: (SummaryPage) -> Unit) {
        // Only one listener is kept, and a later call replaces the earlier one.
        pageTypeListener = listener

    }
}
