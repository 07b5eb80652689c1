/*
 * Builds and positions the order screen for a fully human transcription of one audio record. The
 * screen shows an icon and title, caption/value rows for the file, duration and transcript type,
 * an editable one-line requirement, the payment details and amount, an upload-result image and a
 * next button. All children are created in init, get their margins from refreshLayout, and are
 * then placed by the hand-written onLayout, which uses one column in portrait and two in
 * landscape. Data reaches the views through setAudio and setPrice. Five LiveData streams of the
 * activity-scoped OrderDetailsViewModel are each routed to a handler that receives this layout.
 */
package com.cydetro.record.human

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.google.android.material.button.MaterialButton
import com.cydetro.record.R
import com.cydetro.record.utils.ViewUtilsKt
import app.ui.LoadingDialog
import app.util.DimensionUtils
import viewext.applyBackground
import app.audio2.NotCurrentViewFilter
import app.audio2.KeyboardDoneListener
import app.audio2.SelectedTextStyle
import app.audio2.LoadingDialogHandler
import app.audio2.LiveDataObserverAdapter
import app.audio2.OrderDetailsViewModel
import app.audio2.OrderPricing
import app.audio2.PriceUpdateHandler
import app.audio2.ProgressMessageHandler
import app.audio2.SubmitResultHandler
import app.audio2.ButtonSetup
import app.audio2.UnselectedTextStyle
import app.audio2.TitleTextStyle
import app.audio2.ImageViewSetup
import app.audio2.TranscriptionUpdateHandler
import app.galnodex.AudioRecord2
import viewext.centerY
import viewext.getThemeColor
import viewext.halfHeight
import viewext.halfWidth
import viewext.layoutWithGravity
import viewext.outerHeight
import viewext.setMargins
import widgets.ViewFactory
import kotlin.math.roundToInt

/**
 * 布局：全人工转写
 */
class HumanTranscriptionLayout(context: Context) : ViewGroup(context) {
    /**
     * Last record passed to setAudio; a null argument there leaves the previous value in place.
     */
    @JvmField var audio: AudioRecord2? = null
    /**
     * The delegate expression runs during construction, so the context must be a ComponentActivity
     * or construction fails with a ClassCastException; the model is shared with the activity's
     * other users of OrderDetailsViewModel.
     */
    private val viewModel by (context as ComponentActivity).viewModels<OrderDetailsViewModel>()

    private val iconView: AppCompatImageView
    @JvmField val titleView: AppCompatTextView
    @JvmField val requirementView: AppCompatEditText
    private val paymentDetailsView: AppCompatTextView
    private val paymentAmountView: AppCompatTextView

    /**
     * Caption/value pairs: even indexes are captions, odd indexes their values; onLayout and
     * setAudio rely on these fixed positions.
     */
    private val detailsLayout: Array<TextView>
    private val uploadResultView: AppCompatImageView
    private val nextButton: MaterialButton

    @JvmField val helper =
        LoadingDialog(context)

    companion object {
        @JvmStatic
        fun viewModelOf(layout: HumanTranscriptionLayout): OrderDetailsViewModel = layout.viewModel
    }

    init {
        iconView =
            DimensionUtils.createIcon(this)

        titleView = ViewFactory.textView(
            this,
            style = TitleTextStyle.INSTANCE
        )

        // Built directly rather than through ViewFactory, so it is added to this group explicitly
        // to be measured and laid out as a child.
        requirementView = AppCompatEditText(context).also {
            it.applyBackground(DimensionUtils.sp(5), DimensionUtils.dp(1), it.getThemeColor(R.color.colorDivider))
            it.setHint(R.string.finetune_result_requirement_hint)
            it.gravity = Gravity.CENTER_VERTICAL
            it.setPadding(DimensionUtils.dp(16), 0, DimensionUtils.dp(16), 0)
            it.setTextColor(it.getThemeColor(R.color.textColor2))
            it.setHintTextColor(it.getThemeColor(R.color.textColor5))
            it.textSize = 16f
            addView(it)
            // 只能输入1行文字
            it.isSingleLine = true
            // Together with single-line mode, the keyboard shows a Done action, which
            // KeyboardDoneListener handles for this field.
            it.imeOptions = EditorInfo.IME_ACTION_DONE
            it.setOnEditorActionListener(KeyboardDoneListener(it))
        }
        paymentDetailsView = createLabel(
            height = DimensionUtils.dp(48)
        )
        paymentAmountView = createLabel(
            height = DimensionUtils.dp(40)
        )

        // Order fixes the layout: 0–7 are file name, duration, initial and precise transcript
        // rows; 8/9 prompt and requirement field; 10/11 and 12/13 the two payment rows.
        detailsLayout = arrayOf(
            createTextFromRes(R.string.order_transcript_audio_file_name),
            createLabel(),
            createTextFromRes(R.string.order_transcript_audio_duration),
            createLabel(),
            createTextFromRes(R.string.order_initial_transcript),
            createLabel(R.string.order_initial_transcript_machine),
            createTextFromRes(R.string.order_precise_transcript),
            createLabel(R.string.order_precise_transcript_human),
            createTextFromRes(R.string.order_transcript_prompt),
            requirementView,
            createTextFromRes(R.string.order_base_payment),
            paymentDetailsView,
            createTextFromRes(R.string.order_base_payment_details),
            paymentAmountView
        )

        uploadResultView = ViewFactory.imageView(
            this,
            style = ImageViewSetup.INSTANCE
        )

        nextButton = ViewFactory.button(
            this,
            clickListener = ButtonSetup(this)
        )

        // Margins must exist before the first onLayout, which reads them for both compression and
        // placement.
        refreshLayout()

        val activity = context as ComponentActivity

        // Every observer is bound to the activity's lifecycle, so handlers run only while it is
        // active; they are registered after all views exist, since they receive this layout.
        viewModel.priceLiveData.observe(activity, LiveDataObserverAdapter(TranscriptionUpdateHandler(this)))
        viewModel.timeLiveData.observe(activity, LiveDataObserverAdapter(PriceUpdateHandler(this)))
        viewModel.loadingLiveData.observe(activity, LiveDataObserverAdapter(LoadingDialogHandler(this, context)))
        viewModel.progressLiveData.observe(activity, LiveDataObserverAdapter(ProgressMessageHandler(this)))
        viewModel.stageLiveData.observe(activity, LiveDataObserverAdapter(SubmitResultHandler(this)))
    }

    /**
     * 显示音频信息
     */
    fun setAudio(audio: AudioRecord2?) {
        // A null record is ignored rather than clearing the shown title and duration.
        if (audio == null) {
            return
        }
        this.audio = audio
        // Indexes 1 and 3 are the value labels next to the file-name and duration captions.
        detailsLayout[1].text = audio.title
        detailsLayout[3].text = ViewUtilsKt.formatDuration(audio.audioDuration)
    }

    /**
     * 收费
     */
    fun setPrice(price: OrderPricing?) {
        if (price == null) {
            return
        }
        // The first line is the delivery time passed through formatDateTime; the second line is the
        // return-details string with processDuration filled in.
        paymentDetailsView.text = "${ViewUtilsKt.formatDateTime(price.timeDelivery)}\n${
            context.getString(R.string.order_base_payment_return_details, price.processDuration)
        }"
        // The amount label gets two lines: a bold, 1.6× enlarged total, then the unit rate with
        // the minimum-charge text.
        paymentAmountView.setTextColor(getThemeColor(R.color.textColor2))
        paymentAmountView.textSize = 10f
        val builder = SpannableStringBuilder()
        // For finalPrice 12.5 this gives "$12.50"; both spans cover the whole string.
        val amount = String.format("\$%.2f", price.finalPrice)
        val amountText = SpannableString(amount)
        amountText.setSpan(StyleSpan(Typeface.BOLD), 0, amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        amountText.setSpan(RelativeSizeSpan(1.6f), 0, amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(amountText)
        builder.append("\n")
        val minimumText = context.getString(
            R.string.order_base_payment_duration,
            String.format("%.2f", price.minimumPrice)
        )
        val minuteText = context.getString(R.string.minute)
        // With unitPricingAmount 0.3 this produces "$0.30/" followed by the minute string, a
        // comma, and the minimum-charge sentence.
        builder.append(String.format("\$%.2f/%s, %s", price.unitPricingAmount, minuteText, minimumText))
        paymentAmountView.text = builder
    }

    fun createTextFromRes(resId: Int) = ViewFactory.textView(this, style = UnselectedTextStyle(resId))
    /**
     * The default height of -2 equals WRAP_CONTENT; an id of 0 is passed on to SelectedTextStyle
     * unchanged.
     */
    fun createLabel(id: Int = 0, height: Int = -2) =
        ViewFactory.textView(this, width = -2, height = height, style = SelectedTextStyle(id))

    /**
     * 重新布局
     */
    private fun refreshLayout() {
        titleView.setMargins(left = DimensionUtils.dp(40))

        // Views tagged 0 get a left indent, views tagged 1 a right inset; a view with any other
        // tag is skipped here, and requirementView gets its margins set separately below.
        detailsLayout.forEach {
            if (it.tag == 0) {
                it.setMargins(left = DimensionUtils.dp(32), top = DimensionUtils.dp(22))
            } else if (it.tag == 1) {
                it.setMargins(
                    left = DimensionUtils.dp(4),
                    top = DimensionUtils.dp(22),
                    right = DimensionUtils.dp(32)
                )
            }
        }

        requirementView.run {
            // In landscape the field fills half the width minus 64dp, which matches its 32dp left
            // and right margins inside one column.
            layoutParams = MarginLayoutParams(
                if (ViewFactory.isLandscape(this)) ViewFactory.viewWidth(this) / 2 - DimensionUtils.dp(64) else LayoutParams.MATCH_PARENT,
                DimensionUtils.dp(48)
            )
            setMargins(left = DimensionUtils.dp(32), top = DimensionUtils.dp(6), right = DimensionUtils.dp(32))
        }

        uploadResultView.run {
            // The negative bottom margin cancels the top one in the vertical-margin sum that
            // onLayout uses for compression.
            setMargins(top = DimensionUtils.dp(10), bottom = -DimensionUtils.dp(10))
        }

        nextButton.run {
            // In landscape the button takes half the width minus its two 16dp side margins, so it
            // fits the right column.
            layoutParams = MarginLayoutParams(
                if (ViewFactory.isLandscape(this)) ViewFactory.viewWidth(this) / 2 - DimensionUtils.dp(32) else LayoutParams.MATCH_PARENT,
                DimensionUtils.dp(48)
            )
            setMargins(DimensionUtils.dp(16), DimensionUtils.dp(30), DimensionUtils.dp(16), DimensionUtils.dp(30))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Margins depend on the orientation and width, so they are recomputed whenever the
        // configuration changes.
        refreshLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top
        // Only views that stack vertically are counted; values sharing a row with their caption
        // add no height. In portrait that is the single column, in landscape the taller right
        // column.
        val minimum: List<View>
        if (ViewFactory.isLandscape(this)) {
            minimum = listOf(
                iconView,
                detailsLayout[8],
                detailsLayout[9],
                detailsLayout[10],
                detailsLayout[11],
                detailsLayout[13],
                nextButton
            )
        } else {
            minimum = listOf(
                iconView,
                detailsLayout[0],
                detailsLayout[2],
                detailsLayout[4],
                detailsLayout[6],
                detailsLayout[8],
                detailsLayout[9],
                detailsLayout[10],
                detailsLayout[11],
                detailsLayout[12],
                nextButton,
                uploadResultView
            )
        }

        // 不足的高度
        val available = height - minimum.sumOf { it.measuredHeight }
        // Compression triggers when the leftover height cannot hold all vertical margins; e.g.
        // height 1000, heights 800, margins 250 gives available 200 and scale 0.8.
        val total = minimum.sumOf { it.marginTop + it.marginBottom }
        if (total != 0 && available <= total) {
            // 需要压缩
            val scale = available * 1f / total
            // Margins are changed in place, so each later layout pass starts from the already
            // shrunk values until refreshLayout resets them.
            children.filter(NotCurrentViewFilter(this)).forEach {
                it.setMargins(
                    it.marginLeft,
                    (it.marginTop * scale).roundToInt(),
                    it.marginRight,
                    (it.marginBottom * scale).roundToInt()
                )
            }
        }

        iconView.layoutWithGravity(iconView.marginLeft, iconView.marginTop, Gravity.START)
        // The title is vertically centred on the icon, and the detail rows start below the title's
        // bottom.
        titleView.layoutWithGravity(
            titleView.marginLeft,
            iconView.centerY - titleView.halfHeight,
            Gravity.START
        )
        var topMargin = titleView.bottom
        // 双栏时第二栏的起始位置
        val columnX = if (ViewFactory.isLandscape(this)) (right - left) / 2 else 0
        // Horizontal offset for even-index views; it stays 0 for the first four rows and becomes
        // columnX from the prompt row on.
        var leftMargin = 0
        detailsLayout.forEachIndexed { index, view ->
            // 偶数左对齐，奇数右对齐
            if (index == 8) {
                if (ViewFactory.isLandscape(this)) {
                    // In landscape the second column restarts at the top, and the upload image is
                    // centred in the left column under the precise-transcript row.
                    topMargin = titleView.bottom
                    uploadResultView.layoutWithGravity(
                        columnX / 2 - uploadResultView.halfWidth,
                        detailsLayout[6].bottom + uploadResultView.marginTop,
                        Gravity.START
                    )
                } else {
                    // In portrait the image goes under the precise-transcript row, and the
                    // following rows move down by its outer height.
                    topMargin = uploadResultView.outerHeight + topMargin
                    uploadResultView.layoutWithGravity(
                        0,
                        detailsLayout[6].bottom + uploadResultView.marginTop,
                        Gravity.CENTER_HORIZONTAL
                    )
                }
                // From here even-index views shift right by columnX, which is 0 in portrait, so
                // nothing moves there.
                leftMargin = columnX
            }

            // Even indexes are captions, laid out from the left at the current row top.
            if (index % 2 == 0) {
                view.layoutWithGravity(
                    view.marginLeft + leftMargin,
                    view.marginTop + topMargin,
                    Gravity.START
                )
                // The prompt and first payment captions sit above their values rather than beside
                // them, so the row advances; other captions share a row with their value.
                if (index == 8 || index == 10) {
                    topMargin = view.bottom
                }
            } else {
                // Values are end-aligned at columnX - leftMargin; for the first rows in landscape
                // that is the middle line, while later rows pass columnX - columnX = 0.
                view.layoutWithGravity(
                    columnX - leftMargin + view.marginRight,
                    topMargin + view.marginTop,
                    Gravity.END
                )
                // Each value ends its row, so the next pair starts below it.
                topMargin = view.bottom
            }
        }

        // The button goes below the last row, starting at the right column in landscape and at the
        // left edge in portrait.
        nextButton.layoutWithGravity(
            columnX + nextButton.marginLeft,
            topMargin + nextButton.marginTop,
            Gravity.START
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every child is measured with its margins and no used space, so each one may take the
        // full parent size.
        children.forEach {
            measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
