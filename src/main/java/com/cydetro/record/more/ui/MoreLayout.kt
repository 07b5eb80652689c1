/*
 * Shows a list configured by MoreListSetup, plus an image view that exists only when the screen is
 * not large. The layout also serves as an activity-result callback. On attach it gives the window
 * a gradient background when the application's variant is 3, and on detach it restores the theme
 * background. When a result carries a data URI, the layout copies that URI into MainActivity's
 * intent and then navigates away from this screen.
 */
package com.cydetro.record.more.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import app.more.MoreListSetup
import app.BaseApplication
import com.cydetro.record.R
import com.cydetro.record.home.MainActivity
import com.cydetro.record.home.MainLayout
import viewdsl.createRecyclerView
import viewext.getDrawableRes
import viewext.getThemeColor
import viewext.layoutStart
import viewext.layoutWithGravity
import viewdsl.createImageView
import viewdsl.addRecyclerView
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("ViewConstructor")
class MoreLayout(context: Context) : ViewGroup(context), (ActivityResult) -> Unit {

    /**
     * Read once at construction. It decides both whether imageView exists and how invoke leaves
     * the screen.
     */
    @JvmField val isLargeScreen = resources.getBoolean(R.bool.is_large_screen)
    /**
     * MoreListSetup is built with this layout and then applied to the newly added RecyclerView.
     */
    private val recyclerView = createRecyclerView {
        MoreListSetup(this@MoreLayout).invoke(it)
    }
    /**
     * This is null on large screens, so onLayout and onMeasure skip it through ?.run.
     */
    private val imageView = when (isLargeScreen) {
        true -> null
        else -> createImageView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only variant 3 changes the background. The cast assumes the context is an Activity.
        when (BaseApplication.getInstance().variant) {
            3 -> {
                (context as android.app.Activity).window.decorView.background =
                    getDrawableRes(R.drawable.new_design_gradient_background)
            }

            else -> {}
        }
    }

    /**
     * Resets the decor view to the theme color for every variant, undoing any gradient set on
     * attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val mainActivity = context as android.app.Activity
        mainActivity.window.decorView.setBackgroundColor(
            getThemeColor(R.color.background)
        )
        // Navigation bar color is only set from API 27 (O_MR1) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            mainActivity.window.navigationBarColor =
                getThemeColor(R.color.background)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The list sits at the origin. The image is placed at its own left and top margins, which
        // fall back to 0 without MarginLayoutParams.
        recyclerView.layoutStart(0, 0)

        imageView?.run {
            val leftMargin = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            layoutWithGravity(
                left = leftMargin,
                top = topMargin,
                gravity = Gravity.START
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both children are measured against the parent's full specs, the image first.
        imageView?.run { measureChild(this, widthMeasureSpec, heightMeasureSpec) }

        recyclerView.run { measureChild(this, widthMeasureSpec, heightMeasureSpec) }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Nothing happens unless the result has a data URI. The URI and a fixed action overwrite
     * MainActivity's intent. On large screens the home tab is clicked, if the grandparent is a
     * MainLayout; otherwise a back press is issued.
     */
    override fun invoke(activityResult: ActivityResult) {
        val mainActivity = context as MainActivity
        val activityIntent = mainActivity.intent
        activityResult.data?.data?.run {
            activityIntent.data = this
            activityIntent.action = "com.cydetro.transcribe.more"
            if (isLargeScreen) {
                (parent?.parent as? MainLayout)?.run {
                    homeNavigationLayout?.tabHome?.performClick()
                }
            } else {
                (context as MainActivity).onBackPressed()
            }
        }

    }

    /**
     * Adds the list view and passes it to init as its argument, the form MoreListSetup takes.
     */
    private fun createRecyclerView(init: (RecyclerView) -> Unit): RecyclerView = addRecyclerView { init(this) }
}
