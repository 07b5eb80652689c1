/*
 * Shows one search result as a custom view group with four text views: a title, a path line with
 * the duration beside it, and a size line underneath. Construction sets margin layout params,
 * press feedback and a SearchResultClickListener. record is lateinit and must be assigned before
 * anything reads it. highlightMatches builds styled text for a query, and measure and layout stack
 * the views by hand.
 */
package com.cydetro.record.search

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.marginLeft
import androidx.core.view.marginTop
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.CustomTypefaceSpan
import java.util.regex.Pattern
import viewdsl.addTextView
import app.galnodex.AudioRecord2
import app.search.ResultCountStyle
import app.search.ResultNameStyle
import app.search.ResultSubtitleStyle
import app.search.SearchModelFactory
import app.search.SearchResultClickListener
import app.search.SectionHeaderStyle
import viewext.applyPressFeedback
import viewext.setClickAction
import viewext.getThemeColor
import viewext.layoutWithGravity
import viewext.outerHeight

class SearchResultItem (context: Context): ViewGroup(context) {


    /**
     * The cast runs when the delegate is created during construction, so the context must be a
     * ComponentActivity. The view model is scoped to that activity and built by
     * SearchModelFactory.
     */
    private val viewModel by (this.context as ComponentActivity).viewModels<MainViewModel>(
        factoryProducer = SearchModelFactory(context)
    )
    @JvmField val titleView = addTextView(ViewGroup.LayoutParams.MATCH_PARENT, init = ResultNameStyle.instance)
    @JvmField val pathView = addTextView(init = ResultSubtitleStyle.instance)
    @JvmField val durationView = addTextView(init = ResultCountStyle.instance)
    @JvmField val sizeView = addTextView(init = SectionHeaderStyle.instance)

    lateinit var record: AudioRecord2

    companion object {
        /**
         * Static accessor so callers outside the class, including Java, can reach the private view
         * model.
         */
        @JvmStatic
        fun obtainViewModel(item: SearchResultItem): MainViewModel = item.viewModel
    }

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        applyPressFeedback()
        setClickAction(SearchResultClickListener(this, context))
    }


    fun highlightMatches(text: String, query: String): SpannableString {
        val spannable = SpannableString(text)
        // Pattern.quote makes regex characters in the query match literally, and CASE_INSENSITIVE
        // lets "e" also match "E". For example, with "Meeting notes" and query "e", the loop marks
        // the ranges 1-2, 2-3 and 11-12.
        val pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(text)

        // Each match gets two spans over the same range: the theme's primary colour and a bold
        // sans-serif typeface.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannable.setSpan(
                ForegroundColorSpan(getThemeColor(R.color.primary)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                CustomTypefaceSpan(Typeface.create("sans-serif", Typeface.BOLD)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        children.forEach { child ->
            measureChildWithMargins(
                child, widthMeasureSpec, 0, heightMeasureSpec, 0
            )
        }

        val widthSize = widthMeasureSpec
        var heightSize = 0

        // durationView is left out of the height because layout puts it on the same row as
        // pathView.
        heightSize += titleView.outerHeight + pathView.outerHeight
        heightSize += sizeView.outerHeight

        setMeasuredDimension(
            widthSize,
            resolveSize(heightSize, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
       // Layout title and path views first
        titleView.layoutWithGravity(
            titleView.marginLeft,
            titleView.marginTop,
            Gravity.START
        )

        // Each later view is positioned from the edges of views placed before it, so this order
        // must be kept. The path sits under the title's bottom, the duration goes to the right of
        // the path on its top, and the size goes under the path.
        pathView.layoutWithGravity(
            pathView.marginLeft,
            titleView.bottom + pathView.marginTop,
            Gravity.START
        )

        durationView.layoutWithGravity(
            pathView.right + durationView.marginLeft,
             pathView.top,
            Gravity.START
        )
        // Layout size view right below path
        sizeView.layoutWithGravity(
            sizeView.marginLeft,
            pathView.bottom + sizeView.marginTop,
            Gravity.START
        )


    }
}
