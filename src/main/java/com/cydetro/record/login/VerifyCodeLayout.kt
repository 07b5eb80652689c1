/*
 * Builds the SMS verification screen as a hand-laid-out view group. The constructor creates every
 * child, attaches two click handlers and a countdown observer. onMeasure and onLayout then place
 * the children in a vertical stack, where each child's top is computed from the bottom of the
 * child placed before it, so the placement order matters. The send-code text sits at the end edge
 * beside the code input, and the refresh icon is pinned to the bottom end corner. toggleRefresh
 * flips the refresh icon between idle and spinning, using the icon's enabled flag as the state and
 * the lazily built rotation animator for the motion.
 */
package com.cydetro.record.login

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import viewext.onClick
import com.cydetro.record.utils.BitmapFitDrawable
import com.cydetro.record.widget.LifecycleViewGroup
import app.login.CloseIconStyle
import app.login.CountdownTextUpdater
import app.login.FunctionObserver
import app.login.ImageIconStyle
import app.login.PhoneHintTextStyle
import app.login.RotateAnimatorFactory
import app.login.SeparatorStyle
import app.login.SmsCodeViewModel
import app.login.SubtitleTextStyle
import app.login.UnderlinedLinkTextStyle
import app.login.VerifyCodeKeyboardClick
import app.login.VerifyCodeSubmitClick
import app.login.WhiteTitleTextStyle
import viewdsl.imageView
import viewdsl.textView
import viewdsl.view
import viewext.centerY
import viewext.halfHeight
import viewext.hideKeyboard
import viewext.layoutWithGravity
import viewext.outerWidth
import viewext.setMarginsDefault
import dimens.dp
import com.cydetro.record.R

class VerifyCodeLayout(context: Context) : LifecycleViewGroup(context) {
    /**
     * The view model is resolved from the hosting activity while the layout is being constructed,
     * so the constructor's context must be a ComponentActivity or the cast throws; the same
     * SmsCodeViewModel instance is shared with everything else using that activity's store.
     */
    private val viewModel: SmsCodeViewModel by (this.context as ComponentActivity).viewModels()

    /**
     * The animator is only created when first used, which is the first time toggleRefresh starts
     * the spin.
     */
    private val loadingAnimation: ObjectAnimator by lazy(RotateAnimatorFactory(this))

    private val iconImage: AppCompatImageView
    private val titleText: AppCompatTextView
    private val subtitleText: AppCompatTextView
    /**
     * This field, sendCodeText and refreshIcon are exposed as plain public fields so code outside
     * the class can reach them without accessors.
     */
    @JvmField
    val codeInput: AppCompatEditText
    @JvmField
    val sendCodeText: AppCompatTextView
    private val divider: View
    private val bottomText: AppCompatTextView
    @JvmField
    val refreshIcon: AppCompatImageView

    /**
     * Every child is created and attached here, so all the non-null fields are set before the
     * first measure or layout pass reads them.
     */
    init {

        iconImage = imageView(BACK_ICON_SIZE_DP.dp, BACK_ICON_SIZE_DP.dp, init = CloseIconStyle(this))

        titleText = textView(init = WhiteTitleTextStyle.INSTANCE)

        subtitleText = textView(init = PhoneHintTextStyle(this))

        codeInput = AppCompatEditText(ContextThemeWrapper(context, 2131887191)).apply {
            // The code input gets MarginLayoutParams explicitly because onMeasure sizes it with
            // measureChildWithMargins, which casts the child's params to MarginLayoutParams and
            // throws a ClassCastException for any other type.
            layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setMarginsDefault(SMS_CODE_START_MARGIN_DP.dp, SMS_CODE_TOP_MARGIN_DP.dp)
            setBackgroundColor(Color.TRANSPARENT)
            inputType = InputType.TYPE_CLASS_PHONE
            textSize = SMS_CODE_TEXT_SIZE
            setTextColor(Color.WHITE)
        }
        addView(codeInput)

        sendCodeText = textView(init = SubtitleTextStyle.INSTANCE)

        divider = view(MATCH_PARENT, VERIFY_DIVIDER_HEIGHT_DP.dp, SeparatorStyle.INSTANCE)

        bottomText = textView(init = UnderlinedLinkTextStyle(context))

        refreshIcon = imageView(REFRESH_ICON_SIZE_DP.dp, REFRESH_ICON_SIZE_DP.dp, init = ImageIconStyle.INSTANCE)

        background = BitmapFitDrawable(context.resources, R.drawable.verify_code_background, false)

        onClick(VerifyCodeKeyboardClick(this@VerifyCodeLayout))

        // The layout itself is the lifecycle owner, so countdown values reach the text only while
        // that lifecycle is at least started, and the observer is dropped when it is destroyed.
        viewModel.countdownSeconds.observe(this, FunctionObserver(CountdownTextUpdater(this)))

        refreshIcon.onClick(
                VerifyCodeSubmitClick(this@VerifyCodeLayout)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, including when the layout is re-attached after being removed.
        codeInput.hideKeyboard()
    }

    /**
     * Positions are relative to this group, so l and t are never added. A child whose params are
     * not MarginLayoutParams is treated as having zero margins.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val iconParams = iconImage.layoutParams as? MarginLayoutParams
        iconImage.layoutWithGravity(
                iconParams?.leftMargin ?: 0,
                iconParams?.topMargin ?: 0,
                START
        )

        val titleParams = titleText.layoutParams as? MarginLayoutParams
        // The title stacks under the icon: with the icon's bottom at 132 and a title top margin of
        // 24, the title's top is 156.
        titleText.layoutWithGravity(
                titleParams?.leftMargin ?: 0,
                iconImage.bottom + (titleParams?.topMargin ?: 0),
                START
        )

        val subtitleParams = subtitleText.layoutParams as? MarginLayoutParams
        subtitleText.layoutWithGravity(
                subtitleParams?.leftMargin ?: 0,
                titleText.bottom + (subtitleParams?.topMargin ?: 0),
                START
        )

        val codeParams = codeInput.layoutParams as? MarginLayoutParams
        codeInput.layoutWithGravity(
                codeParams?.leftMargin ?: 0,
                subtitleText.bottom + (codeParams?.topMargin ?: 0),
                START
        )

        val sendCodeParams = sendCodeText.layoutParams as? MarginLayoutParams
        // The send-code text is aligned to the end edge using its right margin and centred on the
        // code input, so codeInput must already be placed above. With centerY 400 and halfHeight
        // 30, its top is 370.
        sendCodeText.layoutWithGravity(
                sendCodeParams?.rightMargin ?: 0,
                codeInput.centerY - sendCodeText.halfHeight,
                END
        )

        val dividerParams = divider.layoutParams as? MarginLayoutParams
        divider.layoutWithGravity(
                dividerParams?.leftMargin ?: 0,
                codeInput.bottom + (dividerParams?.topMargin ?: 0),
                START
        )

        val bottomParams = bottomText.layoutParams as? MarginLayoutParams
        bottomText.layoutWithGravity(
                bottomParams?.leftMargin ?: 0,
                divider.bottom + (bottomParams?.topMargin ?: 0),
                START
        )

        val refreshParams = refreshIcon.layoutParams as? MarginLayoutParams
        // The refresh icon is pinned to the bottom end corner. b - t is this group's height, so
        // with a height of 1600, a measured icon height of 180 and a bottom margin of 48, its top
        // is 1372.
        refreshIcon.layoutWithGravity(
                refreshParams?.rightMargin ?: 0,
                b - t - refreshIcon.measuredHeight - (refreshParams?.bottomMargin ?: 0),
                END
        )
    }

    /**
     * sendCodeText is measured before codeInput because its outer width is passed as width already
     * used. The input then shrinks by that amount, for example 300 px out of 1080, plus its own
     * margins and this group's padding, so it does not run under the send-code text.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(iconImage, widthMeasureSpec, heightMeasureSpec)
        measureChild(titleText, widthMeasureSpec, heightMeasureSpec)
        measureChild(sendCodeText, widthMeasureSpec, heightMeasureSpec)

        measureChildWithMargins(subtitleText, widthMeasureSpec, 0, heightMeasureSpec, 0)
        measureChildWithMargins(
                codeInput,
                widthMeasureSpec,
                sendCodeText.outerWidth,
                heightMeasureSpec,
                0
        )
        measureChildWithMargins(divider, widthMeasureSpec, 0, heightMeasureSpec, 0)
        measureChild(bottomText, widthMeasureSpec, heightMeasureSpec)
        measureChild(refreshIcon, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

        private const val START = Gravity.START

        private const val END = Gravity.END

        private const val SMS_CODE_START_MARGIN_DP = 16

        private const val SMS_CODE_TOP_MARGIN_DP = 38

        private const val VERIFY_DIVIDER_HEIGHT_DP = 0.5

        // SMS code input text size (sp)
        private const val SMS_CODE_TEXT_SIZE = 16f

        // Back icon size (dp)
        private const val BACK_ICON_SIZE_DP = 44

        // Refresh icon size (dp)
        private const val REFRESH_ICON_SIZE_DP = 60

        /**
         * Gives outside code access to the private view-model delegate.
         */
        @JvmStatic
        fun viewModelOf(layout: VerifyCodeLayout): SmsCodeViewModel {
            return layout.viewModel
        }

        // Switches the refresh icon between its idle and its spinning state.
        @JvmStatic
        fun toggleRefresh(layout: VerifyCodeLayout) {
            val refresh = layout.refreshIcon
            // The enabled flag doubles as the state: enabled means idle, so the first call starts
            // spinning and leaves the icon disabled.
            if (refresh.isEnabled) {
                refresh.setImageResource(R.drawable.ic_refresh_loading)
                layout.loadingAnimation.start()
            } else {
                refresh.setImageResource(R.drawable.ic_refresh)
                // Pausing leaves the icon at whatever angle it had reached, so the rotation is
                // reset for the idle image.
                refresh.rotation = 0f
                // A later start() runs the animator again from its beginning.
                layout.loadingAnimation.pause()
            }
            // The flag is flipped last, after the branch above has read the old value.
            refresh.isEnabled = !refresh.isEnabled
        }
    }
}
