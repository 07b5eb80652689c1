/*
 * Shows a fixed list of guide pages one at a time and hands over to MainActivity after the last
 * one. setupPages must run before any navigation, because pages is lateinit and showNext reads it.
 * The back callback registered by ViewContainer calls the canGoBack and showPrevious overrides
 * here, so back steps through guide pages by pageIndex rather than viewHistory.
 */
package com.cydetro.record.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.view.children
import com.cydetro.record.R
import com.cydetro.record.home.MainActivity
import com.cydetro.record.home.ViewContainer
import com.tencent.mmkv.MMKV
import viewext.layoutWithGravity

class GuideViewContainer(context: Context) : ViewContainer(context) {
    lateinit var pages: List<View>
    /**
     * -1 means no page is shown yet; the first showNext raises it to 0.
     */
    var pageIndex = -1

    init {
        id = R.id.onboardingActivity
    }

    override fun canGoBack(): Boolean {
        // On page 0 this is false, so the inherited back callback finishes the activity instead of
        // paging.
        return pageIndex > 0
    }

    override fun showNext() {
        // With three pages lastIndex is 2, so calls at index 0 and 1 advance and the call at index
        // 2 takes the else branch.
        if (pageIndex < pages.lastIndex) {
            pageIndex++
            removeAllViews()
            // -1, -1 is MATCH_PARENT for both sides, so each page fills the container.
            addView(pages[pageIndex], MarginLayoutParams(-1, -1))
        } else {
            // 标记已看过引导页
            MMKV.defaultMMKV().putBoolean("new_user_guide", true)
            // The MMKV flag is written before the switch, so the guide is marked as seen even if
            // the activity is finished right after.
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                putExtra("IS_FIRST_START_KEY", true)
            })
            (context as Activity).finish()
        }
    }

    override fun showPrevious() {
        if (canGoBack()) {
            pageIndex--
            removeAllViews()
            addView(pages[pageIndex], MarginLayoutParams(-1, -1))
        } else {
            (context as? Activity)?.finish()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (view in children) {
            view.layoutWithGravity(
                (view.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                (view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                Gravity.START
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (view in children) {
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Calling this again replaces the list but keeps the current pageIndex.
     */
    fun setupPages(pages: List<View>) {
        this.pages = pages
        showNext()
    }
}
