/*
 * Builds a subscription screen that compares free and paid limits in a five-row, three-column
 * table and offers two priced products with a confirm button. assignFirstSku and assignSecondSku
 * fill the two price rows. The second call reads the first product's price that the first call
 * saved in skuPrice, so the first product must be assigned first for the weekly price and the
 * discount to appear. Tapping a price row moves the selection and currentSku between the two
 * products. onMeasure and onLayout place every child by hand, and in landscape the price column
 * moves into the right half.
 */
package com.cydetro.record.subscription.ui

import app.subscription.ProductCompact
import viewext.bind
import com.cydetro.record.R
import com.cydetro.record.utils.BitmapFitDrawable
import dimens.dp
import viewext.centerX
import viewext.getDrawable
import app.billing.util.getPeriodLabel
import app.billing.util.getPriceText
import app.billing.util.getPriceValue
import viewext.getString
import viewext.halfWidth
import viewext.layoutAt
import viewext.layoutGravity
import viewext.layoutStart
import viewext.outerWidth
import viewext.setMargins
import viewext.setMarginsDefault
import audio.limit.FileQuota
import viewext.contentWidth
import viewdsl.createButton
import viewdsl.createImage
import viewdsl.createText
import viewdsl.createView
import viewext.isLandscape

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop

import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.roundToInt

class VipLayoutE(context: Context): AbsVipLayout(context) {

    /**
     * Width of the middle table column. tvPlan's end margin reserves this width plus featureWidth,
     * so tvPeriod and tvHeader fit to its right.
     */
    val columnWidth = dp(90)
    val featureWidth = dp(75)

    /**
     * Height of one table row; five rows give the table body height used by dividerLeft and by
     * onLayout.
     */
    private val rowHeight = dp(50)

    /**
     * Price value of the first product, kept so assignSecondSku can compute the weekly price and
     * discount; it stays null until assignFirstSku finds a numeric price.
     */
    private var skuPrice: Float? = null

    private val backgroundView = createView(-1, -1) {
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.WHITE)
        )
    }
    private val btnClose = createImage {
        setImageResource(R.drawable.ic_close)
    }

    private val tvTitle = createText(-1, dp(40) ) {
        gravity = Gravity.CENTER
        textSize = 24f
    }
    private val tvPlan = createText(-1, dp(45)) {
        gravity = Gravity.CENTER_VERTICAL
        textSize = 16f
    }
    private val tvPeriod = createText(columnWidth, dp(45)) {
        gravity = Gravity.CENTER
    }

    /**
     * Spans the five table rows below the header row and serves as the origin for the row dividers
     * and the feature cells.
     */
    private val dividerLeft = createView(-1, rowHeight * 5) {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Starts at the header row's top, so it is taller than the body by that row's dp(45) and
     * shades the whole third column.
     */
    private val dividerRight = createView(featureWidth, rowHeight * 5 + dp(45)) {
        setBackgroundColor(0x1AFFC107)
    }

    /**
     * Four lines are enough because they separate five rows; onLayout places divider i at (i + 1)
     * * rowHeight below the table top.
     */
    private val dividers: Array<View> = arrayOf(
        createDivider(),
        createDivider(),
        createDivider(),
        createDivider()
    )

    private val tvHeader = createText(featureWidth, dp(45)) {
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * Fifteen cells read row by row, three per row: label, free value, paid value. onLayout
     * depends on this order, taking index / 3 as the row and index % 3 as the column, so cells
     * must be added in groups of three.
     */
    private val featureRows: Array<View> = arrayOf(
        createFeatureRow(0, context.getString(R.string.monthly_transcription)),
        createFeatureRow(1, context.getString(R.string.feature_unit_minutes, FileQuota.freeLimit.monthLimit)),
        createFeatureRow(2, context.getString(R.string.feature_unit_minutes, FileQuota.vipLimit.monthLimit), spacing = 10f),

        createFeatureRow(0, context.getString(R.string.real_time_transcription)),
        createFeatureRow(1, context.getString(R.string.feature_unit_minutes, FileQuota.getSessionLimit())),
        createFeatureRow(2, context.getString(R.string.unlimited)),

        createFeatureRow(0, context.getString(R.string.rating_title_4)),
        createFeatureRow(1, "-"),
        createFeatureRow(2, icRes = R.drawable.ic_check),


        createFeatureRow(0, context.getString(R.string.rating_title_3)),
        createFeatureRow(1, "-"),
        createFeatureRow(2, icRes = R.drawable.ic_check),

        createFeatureRow(0, context.getString(R.string.multiple_language_accents)),
        createFeatureRow(1, "-"),
        createFeatureRow(2, icRes = R.drawable.ic_check),
    )

    private val tvNote = createText {
        textSize = 10f
    }

    private val tvRestore = createText {
        textSize = 12f
    }

    private val tvMonthlyPrice = createText(-1, dp(50)) {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(16), 0, dp(16), 0)
    }

    private val tvYearlyPrice = createText(-1, dp(50)) {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(16), 0, dp(16), 0)
    }

    private val tvDiscount = createText {
        textSize = 10f
    }

    private val btnConfirm = createButton(-1, dp(60)) {
        cornerRadius = dp(30)
    }

    private val tvRule = createText(-1, -2) {
        gravity = Gravity.CENTER
        textSize = 10f
    }

    /**
     * In portrait these views decide the content height and the margins that get scaled to fill
     * the screen.
     */
    private val clickableViews = sequenceOf<View>(
        tvTitle,
        tvPlan,
        tvRestore,
        tvMonthlyPrice,
        tvYearlyPrice,
        btnConfirm,
        tvRule
    )


    /**
     * Sets the base margins. onLayout later overwrites them with scaled copies, so a configuration
     * change calls this again to start from these values.
     */
    private fun applyMargins() {
        btnClose.setMarginsDefault(top = dp(32))
        tvTitle.setMarginsDefault(top = dp(90))
        tvPlan.setMarginsDefault(
            start = dp(16),
            top = dp(44),
            end = featureWidth + dp(16) + columnWidth)
        tvRestore.setMarginsDefault(top = dp(12 ))
        tvMonthlyPrice.setMarginsDefault(start = dp(38), top = dp(12), end = dp(38))
        tvYearlyPrice.setMarginsDefault(start = dp(38), top = dp(8), end = dp(38))
        btnConfirm.setMargins(dp(38), dp(20), dp(38), dp(20))
        tvRule.setMarginsDefault(top = dp(16), bottom = dp(12))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyMargins()
    }

    init {

      // The second product starts selected, which matches assignSecondSku making it currentSku.
      tvYearlyPrice.isSelected = true

        // The two handlers keep exactly one row selected and point currentSku at that row's
        // product.
        tvMonthlyPrice.bind {
            tvMonthlyPrice.isSelected = true
            tvYearlyPrice.isSelected = false
            currentSku = firstSku
        }
        tvYearlyPrice.bind {
            tvMonthlyPrice.isSelected = false
            tvYearlyPrice.isSelected = true
            currentSku = secondSku
        }

        background = BitmapFitDrawable(context.resources, R.drawable.pic_vip_background, false)

        applyMargins()

    }

    /**
     * Declared after init, so it is created only after the views and click handlers above are set
     * up.
     */
    private val animator = createTryFreeShakeAnimator()


    /**
     * Sets the drawable's bounds to its intrinsic size, because ImageSpan draws within those
     * bounds and empty bounds would show no icon.
     */
    fun iconLabel(@StringRes textRes: Int, @DrawableRes iconRes: Int): SpannableString {
        val drawable = getDrawable(iconRes)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val label = SpannableString("- " + getString(textRes))
        // The leading "-" is replaced by the icon
        label.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return label
    }

    /**
     * col 0 makes a padded start-aligned label and col 1 a centered text of columnWidth. Any other
     * col makes a featureWidth cell: an image of icRes when text is empty, otherwise centered text
     * with optional extra line spacing.
     */
    private fun createFeatureRow(col: Int, text: String = "", @DrawableRes icRes: Int = 0, spacing: Float? = null): View {
        val h = rowHeight
        return when (col) {
            0 -> createText(-1, h)  {
                this.text = text
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(16), 0, 0, 0)
            }
            1 -> createText(columnWidth, h) {
                this.text = text
                gravity = Gravity.CENTER
            }
            else -> if (text == "")createImage(featureWidth, h) {
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(icRes)
            }
            else createText(featureWidth, h) {
                this.text = text
                gravity = Gravity.CENTER
                spacing?.let { setLineSpacing(it, 1f) }
            }
        }
    }

    private fun createDivider(): View {
        return createView(-1, dp(0.5)) {
            setBackgroundColor(0x14000000)
        }
    }


    /**
     * When the price parses, the row shows the price text followed by "/Month"; otherwise
     * buildPriceLabel falls back to the product's own period after the slash.
     */
    override fun assignFirstSku(sku: ProductCompact?) {

        this.firstSku = sku

        startAnimation(200L, 2680L)

        val price = sku.getPriceValue()
        this.skuPrice = price

        if (price != null) {
            tvMonthlyPrice.text = sku.buildMonthlyLabel(sku.getPriceText())
        } else {
            tvMonthlyPrice.text = sku.buildPriceLabel()
        }

    }

    /**
     * The per-week value replaces every run of digits, dots and commas in the price text, keeping
     * any currency symbol. For example, "$52.00" with price 52 becomes "$1.00". If skuPrice is
     * 1.5, the discount is 100 - (52 * 100 / 52 / 1.5).toInt() = 100 - 66 = 34.
     */
    override fun assignSecondSku(sku: ProductCompact?) {
        this.secondSku = sku

        currentSku = sku


        val numericMatch = Pattern.compile("[\\d.,]+").matcher(sku.getPriceText())
        val price = sku.getPriceValue()
        // Reads the value saved by assignFirstSku. If it is still null, the second row falls back
        // to buildPriceLabel and tvDiscount is not made visible.
        val skuPrice = this.skuPrice

        if (skuPrice != null && price != null) {
            // Yearly price spread over 52 weeks
            tvYearlyPrice.text = sku.buildMonthlyLabel(numericMatch.replaceAll(String.format("%,.2f",price / 52f)) )
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text =
                context.getString(R.string.discount, 100 - (price * 100f / 52f / skuPrice).toInt())
        } else {
            tvYearlyPrice.text = sku.buildPriceLabel()
        }

    }

    /**
     * Builds "1 <Period>" in bold at 1.38 times size, then four spaces, the given price, a slash
     * and the month string. Both period words have only their first letter uppercased, using
     * Locale.ROOT.
     */
    private fun ProductCompact?.buildMonthlyLabel(price: String): SpannableStringBuilder {
        val span = SpannableStringBuilder()
        var periodString = this.getPeriodLabel(context)
        if (periodString.isNotEmpty()) {
            periodString = periodString[0].toString().uppercase(Locale.ROOT) + periodString.substring(1)
        }
        val label1 = "1 $periodString"
        val span1 = SpannableString(label1 )
        span1.setSpan(StyleSpan(Typeface.BOLD), 0, label1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span1.setSpan(RelativeSizeSpan(1.38f), 0, label1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var periodString2 = getString(R.string.month)
        if (periodString2.isNotEmpty()) {
            periodString2 = periodString2[0].toString().uppercase(Locale.ROOT) + periodString2.substring(1)
        }

        span.append(span1)

        span.append("    $price/$periodString2")
        return span
    }

    /**
     * Same bold, enlarged "1 <Period>" heading as buildMonthlyLabel, but with the product's own
     * price text and the product's own period after the slash.
     */
    private fun ProductCompact?.buildPriceLabel(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        var periodString = getPeriodLabel(context)
        if (periodString.isNotEmpty()) {
            periodString = periodString[0].toString().uppercase(Locale.ROOT) + periodString.substring(1)
        }
        val label1 = "1 $periodString"
        val span1 = SpannableString(label1)
        span1.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            label1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span1.setSpan(
            RelativeSizeSpan(1.38f),
            0,
            label1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(span1)

        val label2 = getPriceText()
        builder.append("    $label2/$periodString")
        return builder
    }

    override fun formatPrice(sku: ProductCompact):  CharSequence {


        return getString(R.string.three_dollar)
    }

    override fun getAnimator(): Animator {
        return  animator
    }

    override fun getBtnClose(): View = btnClose

    override fun getTvRestore(): TextView = tvRestore

    override fun getBtnConfirm(): TextView = btnConfirm

    override fun getTvRule(): TextView = tvRule

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {

        // The layout scales the vertical margins so the priority views plus the five table rows
        // fill the height. For example, with h = 1000, content of 600 and margins summing to 400,
        // the factor is 0.5 and a 90 px top margin becomes 45.
        val h = bottom -top

        // In landscape only the title and plan take part in margin scaling, since the price block moves
        // beside the table instead of below it.
        val priorityViews: Sequence<View> = if (isLandscape) sequenceOf(
            tvTitle,
            tvPlan)  else clickableViews

        val totalHeight = priorityViews.sumOf { v -> v.measuredHeight } + rowHeight * 5

        val freeSpace = h - totalHeight

        // In landscape the title's top margin is added twice, so it gets a larger share of the
        // redistributed space than its own margin.
        val appliedMargin = priorityViews.sumOf { v -> v.marginTop + v.marginBottom }.plus(
        if (isLandscape) tvTitle.marginTop else 0)


        // Scale the vertical margins so that the content fills the available height
        if (appliedMargin != 0) {
            // btnClose's margins are scaled by the same factor, but its margins are not counted in
            // appliedMargin.
            val scaleFactor = freeSpace * 1f / appliedMargin

            (priorityViews + btnClose).forEach { v ->
                v.setMargins(
                    v.marginLeft,
                    (v.marginTop * scaleFactor).roundToInt(),
                    v.marginRight,
                    (v.marginBottom * scaleFactor).roundToInt())
            }
        }

        backgroundView.layoutStart(0, 0)
        // The close button sits at the end edge, inset by its own right and top margins.
        btnClose.layoutGravity(btnClose.marginRight, btnClose.marginTop, Gravity.END)

        tvTitle.layoutGravity(0, tvTitle.marginTop, Gravity.START)
        tvPlan.layoutAt(tvPlan.marginLeft, tvTitle.bottom + tvPlan.marginTop)

        // tvPeriod and tvHeader form the header row beside tvPlan and share its top.
        tvPeriod.layoutAt(tvPlan.right, tvPlan.top)
        tvHeader.layoutAt(tvPeriod.right, tvPlan.top)
        dividerLeft.layoutGravity(dividerLeft.marginLeft, tvPlan.bottom, Gravity.START)

        dividerRight.layoutAt(tvPeriod.right, tvPlan.top)


        dividers.forEachIndexed { index, divider ->
            divider.layoutStart(dividerLeft.left, rowHeight * (index + 1) + dividerLeft.top)
        }

        // Each cell starts right after its left neighbour, and a new row starts again at the
        // table's left edge. For example, index 7 is row 2, column 1: its top is dividerLeft.top +
        // 2 * rowHeight and its left is featureRows[6].right.
        featureRows.forEachIndexed { index, v ->
            val left = if (index % 3 == 0) dividerLeft.left else featureRows[index -1].right
            val top = dividerLeft.top + index / 3 * rowHeight
            v.layoutAt(left, top)
        }
        // Centered on the paid cell of the first row and raised 18dp above that cell's bottom, so
        // it overlaps the cell's lower part.
        tvNote.layoutAt( featureRows[2].centerX - tvNote.halfWidth, featureRows[2].bottom - dp(18))

        // In landscape the price and button column is shifted to the second half of the width, next to
        // the half-width table measured in onMeasure.
        val offset = if (isLandscape) contentWidth / 2 else 0

        // In landscape the price block starts level with the plan row, beside the table, rather
        // than below dividerLeft.
        tvRestore.layoutGravity(
            offset,
            if (isLandscape) tvPlan.top + dp(16) else dividerLeft.bottom + tvRestore.marginTop,
            Gravity.CENTER_HORIZONTAL)
        tvMonthlyPrice.layoutGravity(tvMonthlyPrice.marginLeft + offset, tvRestore.bottom + tvMonthlyPrice.marginTop, Gravity.START)
        tvYearlyPrice.layoutGravity(tvYearlyPrice.marginLeft + offset, tvMonthlyPrice.bottom + tvYearlyPrice.marginTop, Gravity.START)
        // Right-aligned inside the yearly price row, so the discount sits over its end.
        tvDiscount.layoutAt(tvYearlyPrice.right - tvDiscount.outerWidth,  tvYearlyPrice.top + tvDiscount.marginTop)

        btnConfirm.layoutGravity(offset + btnConfirm.marginLeft, tvYearlyPrice.bottom + btnConfirm.marginTop, Gravity.START)
        // Centered horizontally under the confirm button.
        tvRule.layoutGravity(btnConfirm.centerX - tvRule.halfWidth, btnConfirm.bottom + tvRule.marginTop, Gravity.START)

    }

    /**
     * Portrait measures every child against the full specs. Landscape gives the listed views an
     * exact half of contentWidth and measures the rest at full width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        if (!isLandscape) {
            children.forEach { v ->
                measureChildWithMargins(v, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }
        } else {

            // These views share the half-width column in landscape; the first-column feature cells are
            // indices 0, 3, 6, 9 and 12.
            val halfWidthViews = sequenceOf(
                tvRule,
                tvPlan,
                tvMonthlyPrice,
                tvYearlyPrice,
                btnConfirm,
                dividerLeft,
                featureRows[0],
                featureRows[3],
                featureRows[6],
                featureRows[9],
                featureRows[12],
                dividers[0],
                dividers[1],
                dividers[2],
                dividers[3]
            )
            val halfW = MeasureSpec.makeMeasureSpec(contentWidth / 2, MeasureSpec.EXACTLY)

            halfWidthViews.forEach { v ->  measureChildWithMargins(v, halfW, 0, heightMeasureSpec, 0)}


            (children - halfWidthViews).forEach { v ->
                measureChildWithMargins(v, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }
        }
        // The view takes the two incoming spec values directly as its measured size.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }


}
