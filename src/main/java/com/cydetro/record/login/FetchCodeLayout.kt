/*
 * Builds the full-screen SMS code entry screen as a custom ViewGroup that creates, measures and
 * positions its own children. Views are added to the group in declaration order as the properties
 * initialize, and init then sets the background and click handlers. onMeasure and onLayout walk
 * the children from top to bottom, and each step reads sizes or edges produced by the step before,
 * so that order must be kept. The companion's static helpers give callers the activity-scoped
 * SmsCodeViewModel and switch the send button's loading state.
 */
package com.cydetro.record.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.WindowCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import app.login.BackIconStyle
import app.login.CountryCodeTextStyle
import app.login.DividerStyle
import app.login.FetchCodeBackClick
import app.login.FetchCodeIconStyle
import app.login.FetchCodeRotateAnimator
import app.login.FetchCodeSubmitClick
import app.login.HintTextStyle
import app.login.SmsCodeHintTextStyle
import app.login.SmsCodeViewModel
import viewext.setClickAction
import app.util.DimensionUtils
import app.util2.ViewFactory
import viewext.getCenterY
import viewext.getHalfHeight
import viewext.getOuterWidth
import viewext.hideKeyboard
import viewext.layoutWithGravity
import viewext.setMarginsDefault
import com.cydetro.record.R
import com.cydetro.record.utils.BitmapFitDrawable
import com.cydetro.record.widget.LifecycleViewGroup

/**
 * 获取验证码界面
 */
class FetchCodeLayout(context: Context) : LifecycleViewGroup(context) {
    /**
     * The view model is resolved from the hosting activity, so every layout in that activity
     * asking for SmsCodeViewModel shares one instance. The cast runs at construction and throws if
     * the context is not a ComponentActivity.
     */
    private val viewModelLazy = (this.context as ComponentActivity).viewModels<SmsCodeViewModel>()
    private val viewModel by viewModelLazy
    /**
     * The animator is only built the first time toggleSendState reaches it.
     */
    private val loadingAnimationLazy = lazy(FetchCodeRotateAnimator(this))
    private val loadingAnimation by loadingAnimationLazy

    val icon = ViewFactory.addImageView(
        this,
        iconWidth = DimensionUtils.dp(44),
        iconHeight = DimensionUtils.dp(44),
        FetchCodeIconStyle(this),
    )

    val title = ViewFactory.addTextView(this, textStyle = HintTextStyle.INSTANCE)

    val subtitle = ViewFactory.addTextView(this, textStyle = CountryCodeTextStyle(this))

    /**
     * Exposed as a plain field for Java callers. Width starts as match-parent, but onMeasure
     * subtracts the subtitle's outer width: a 360dp row with a 60dp subtitle and 18+16dp margins
     * leaves 266dp for the input.
     */
    @JvmField
    val codeInput = AppCompatEditText(ContextThemeWrapper(context, R.style.Widget_AppCompat_EditText)).apply {
        layoutParams = MarginLayoutParams(-1, -2)
        setMarginsDefault(start = DimensionUtils.dp(18), end = DimensionUtils.dp(16))
        setBackgroundColor(Color.TRANSPARENT)
        // TYPE_CLASS_PHONE
        inputType = 0x00000003
        textSize = 16f
        setTextColor(Color.WHITE)
        addView(this)
    }

    val divider = ViewFactory.addEmptyView(
        this, width = -1, height = DimensionUtils.dp(0.5),
        divideStyle = DividerStyle.INSTANCE
    )

    val hint = ViewFactory.addTextView(this, textStyle = SmsCodeHintTextStyle.instance)

    @JvmField
    val sendCodeButton = ViewFactory.addImageView(
        this,
        iconWidth = DimensionUtils.dp(60),
        iconHeight = DimensionUtils.dp(60),
        BackIconStyle.INSTANCE,
    )

    init {
        val res = context.resources
        background = BitmapFitDrawable(res, R.drawable.img_background, false)

        // A click anywhere on the layout goes to the back handler, while the send button has its
        // own submit handler.
        setClickAction(FetchCodeBackClick(this))
        sendCodeButton.setClickAction(FetchCodeSubmitClick(this))
    }

    @Suppress("DEPRECATION")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Returns without changes when the context is not an Activity. Otherwise it draws edge to
        // edge, clears the legacy system UI flags and makes the navigation bar transparent.
        val window = (context as? Activity)?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView = window.decorView
        decorView.systemUiVisibility = 0

        window.navigationBarColor = Color.TRANSPARENT
        // Keeps the keyboard hidden each time the screen is attached.
        codeInput.hideKeyboard()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        icon.layoutWithGravity(left = icon.marginLeft, top = icon.marginTop, gravity = Gravity.START)
        title.layoutWithGravity(title.marginLeft, icon.bottom + title.marginTop, Gravity.START)
        subtitle.layoutWithGravity(subtitle.marginLeft, title.bottom + subtitle.marginTop, Gravity.START)
        // 输入框与区号垂直居中对齐
        codeInput.layoutWithGravity(subtitle.right + codeInput.marginLeft, subtitle.getCenterY() - codeInput.getHalfHeight(), Gravity.START)
        // The divider is placed under the subtitle's row, which the input shares because it is
        // centred on that row.
        divider.layoutWithGravity(divider.marginLeft, subtitle.bottom + divider.marginTop, Gravity.START)
        hint.layoutWithGravity(hint.marginLeft, divider.bottom + hint.marginTop, Gravity.START)
        // The top is counted up from the layout's own height, so the button sits its bottom margin
        // above the bottom edge.
        sendCodeButton.layoutWithGravity(
            left = sendCodeButton.marginRight,
            top = b - t - sendCodeButton.measuredHeight - sendCodeButton.marginBottom,
            gravity = Gravity.END
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(icon, widthMeasureSpec, heightMeasureSpec)
        measureChild(title, widthMeasureSpec, heightMeasureSpec)
        measureChild(subtitle, widthMeasureSpec, heightMeasureSpec)
        // Must run after the subtitle is measured, because the subtitle's outer width is passed as
        // width already used. The input therefore only gets what is left of the row.
        measureChildWithMargins(codeInput, widthMeasureSpec, subtitle.getOuterWidth(), heightMeasureSpec, 0)
        measureChildWithMargins(divider, widthMeasureSpec, 0, heightMeasureSpec, 0)
        measureChild(hint, widthMeasureSpec, heightMeasureSpec)
        measureChild(sendCodeButton, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        @JvmStatic
        fun viewModelOf(layout: FetchCodeLayout) = layout.viewModel

        // 切换发送按钮的加载状态
        @JvmStatic
        fun toggleSendState(layout: FetchCodeLayout) {
            val check = layout.sendCodeButton
            // An enabled button means idle. One call swaps in the loading image and starts the
            // animator; the next call restores the image, clears any rotation and pauses the
            // animator.
            if (check.isEnabled) {
                check.setImageResource(R.drawable.ic_jianguan_60_998pt)
                layout.loadingAnimation.start()
            } else {
                check.setImageResource(R.drawable.ic_ziyuan_25_998pt_copy)
                check.rotation = 0f
                layout.loadingAnimation.pause()
            }
            // The flag is flipped last, so the branch above reads the state from before the call.
            check.isEnabled = check.isEnabled.not()
        }
    }
}
