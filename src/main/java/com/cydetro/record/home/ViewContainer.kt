/*
 * Hosts one page at a time, creating pages by reflection from class names and keeping one instance
 * per class in viewCache, while viewHistory records the pages shown. navigateTo resets the history
 * to the new page; showPrevious drops the top entry and shows the one beneath it; canGoBack needs
 * at least two entries. When attached directly under android.R.id.content in a BaseActivity, it
 * registers a back callback that steps back inside the container or finishes the activity.
 */
package com.cydetro.record.home

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.doOnAttach
import com.cydetro.record.base.BaseActivity
import com.cydetro.record.R
import viewext.layoutWithGravity

open class ViewContainer(context: Context) :ViewGroup(context) {
    @JvmField
    val viewCache = LinkedHashMap<Class<*>, View>()
    @JvmField
    val viewHistory = ArrayDeque<View>()

    init {
        id = R.id.onboardingActivity
        // Shadows the constructor parameter; it is null when the host is not a BaseActivity, and
        // then no callback is registered.
        val context = context as? BaseActivity
        // 返回键先在容器内回退
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (canGoBack()) showPrevious() else context?.finish()
            }
        }
        // Parent is only known once attached; checking for the content root means a container
        // nested in another view, as in MainLayout, registers no callback.
        doOnAttach {
            if ((parent as View).id == android.R.id.content) {
                context?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
            }
        }
    }

    open fun canGoBack(): Boolean {
        return viewHistory.size > 1
    }

    open fun showNext() {}

    open fun showPrevious() {
        // Callers check canGoBack first, as the back callback does, since removeLast and last
        // throw on an empty deque.
        viewHistory.removeLast()
        showView(viewHistory.last())
    }

    fun showView(view: View) {
        // Showing the current child again is a no-op instead of a remove and re-add.
        if (indexOfChild(view) != -1) return

        removeAllViews()
        addView(view, MarginLayoutParams(-1, -1))
    }

    // 按类名反射创建页面并缓存
    fun navigateTo(className: String) {
        // The name must be fully qualified and the class must have a public constructor taking a
        // Context; otherwise a reflection exception is thrown.
        val clazz = Class.forName(className)
        val view = viewCache.getOrPut(clazz) {
            clazz.getConstructor(Context::class.java).newInstance(context) as View
        }
        showView(view)
        // History then holds only this page, so back from a page reached through navigateTo
        // finishes the activity.
        viewHistory.clear()
        viewHistory.add(view)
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

    companion object {
        const val INITIAL_STATE = 0
    }
}
