/*
 * Builds the home screen: a full-size ViewContainer for pages and, when the use_bottom_navigation
 * resource is true, a HomeNavigationLayout tab bar pinned to the bottom. The container gets a
 * bottom margin equal to the tab height so its pages end above the bar. The first page is opened
 * by class name through the container's navigateTo, and tab selection goes to a
 * NavigationClickHandler that receives both this layout and the bar.
 */
package com.cydetro.record.home

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import homeui.ViewModelFactoryProvider
import app.home.views.NavigationClickHandler
import com.cydetro.record.audio.viewmodel.MainViewModel

import viewext.getString
import viewext.layoutStart
import viewext.setMarginsDefault
import com.cydetro.record.R

class MainLayout(context: Context) : ViewGroup(context) {
    /**
     * The delegate expression runs at construction, so the context must be a ComponentActivity;
     * the model itself is created on first access through the given factory.
     */
    val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels(factoryProducer = ViewModelFactoryProvider(context))
    @JvmField
    val container: ViewContainer
    /**
     * Stays null when bottom navigation is turned off.
     */
    var homeNavigationLayout: HomeNavigationLayout? = null

    init {
        val withBottomBar = resources.getBoolean(R.bool.use_bottom_navigation)

        container = ViewContainer(context).apply {
            layoutParams = MarginLayoutParams(-1, -1)
            // With the bar on and tabHeight of 150px, the container's content stops 150px above
            // the bottom; without the bar the margin is 0.
            setMarginsDefault(bottom = if (withBottomBar) HomeNavigationLayout.tabHeight else 0)
            // Added before the bar, so the bar is drawn over the container.
            this@MainLayout.addView(this)
            // 首页的类名取自字符串资源
            navigateTo(getString(R.string.home_page_class))
        }

        if (withBottomBar) {
            homeNavigationLayout = HomeNavigationLayout(context).apply {
                layoutParams = MarginLayoutParams(-1, -2)
                this@MainLayout.addView(this)
                setOnTabSelected(NavigationClickHandler(this@MainLayout, this))
            }
        }

        layoutParams = MarginLayoutParams(-1, -1)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (view in children) {
            // For a layout 2000px tall and a bar measured at 150px, the bar's top is 1850; every
            // other child is placed at y 0.
            view.layoutStart(0, if (view is HomeNavigationLayout) bottom - top - view.measuredHeight else 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (view in children) {
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
