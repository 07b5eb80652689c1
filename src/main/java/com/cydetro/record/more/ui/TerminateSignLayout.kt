/*
 * Shows the details of a subscription sign, as a stack of text views under an image, filled from
 * two sequential fetches. On attach the layout shows a loading dialog and launches loadSignData
 * while attached. The first fetch yields sign info, and its subscriptionId keys a second fetch for
 * the price. Any failed step just hides the dialog. Success fills the views on the main thread,
 * runs TerminateSignUpdateCoroutine and then hides the dialog. In onLayout each view's top is the
 * previous view's bottom plus its own top margin.
 */
package com.cydetro.record.more.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.children
import app.more.ActionButtonStyle
import app.more.AddressBinder
import app.more.EmailBinder
import app.more.NameBinder
import app.more.TerminateSignTimeStyle
import app.more.TerminateSignUpdateCoroutine
import app.more.TextStyleSetup
import app.subscription.AlipaySignInfo
import app.subscription.SubscriptionInfo
import app.more.fetchCoroutine
import app.more.fetchWithKeyCoroutine
import app.ui.LoadingDialog
import com.cydetro.record.BuildConfig
import com.cydetro.record.R
import com.cydetro.record.utils.DateFormats
import com.cydetro.record.utils.format
import viewdsl.createTextView
import viewext.launchWhenAttached
import viewext.layoutWithGravity
import viewdsl.createImageView
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class TerminateSignLayout(context: Context) : ViewGroup(context) {

    /**
     * Shown on attach and hidden on every return path of loadSignData, through either updateOnMain
     * or the success branch.
     */
    @JvmField val loadingDialog = LoadingDialog(context)
    private val signImage = createImageView()
    private val timeView = createTextView(TextStyleSetup.INSTANCE)
    @JvmField val nameView = createTextView(NameBinder(this))
    @JvmField val addressView = createTextView(AddressBinder(this))
    /**
     * In loadSignData this view receives the formatted price string.
     */
    @JvmField val phoneView = createTextView(TerminateSignTimeStyle(this))
    @JvmField val emailView = createTextView(EmailBinder(this))
    private val footerView = createTextView(ActionButtonStyle(context))

    companion object {
        // Passed as the used width and height to measureChildWithMargins, so each child is
        // measured against the whole parent spec minus its own margins.
        const val NO_VALUE = 0

        @JvmStatic
        fun TextView.setFormattedDate(
            @StringRes resId: Int,
            epoch: Long,
            pattern: String
        ) {
            val context = context
            val dateFormat = DateFormats.slashDateFormat
            val zoneId = ZoneId.systemDefault()
            val dateString = dateFormat.format(zoneId, epoch, pattern)
            text = context.getString(resId, dateString)
        }

        // Entry point for the Java coroutine pieces (TerminateSignCoroutine, TerminateSignContinuation).
        @JvmStatic
        suspend fun loadSignData(layout: TerminateSignLayout) = layout.loadSignData()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shown before the launch so that it stays visible through both fetches.
        loadingDialog.show()

        launchWhenAttached {
            loadSignData()
        }


    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        signImage.run {
            val leftMargin = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            layoutWithGravity(
                left = leftMargin,
                top = topMargin,
                gravity = Gravity.START
            )
        }
        // Its top is signImage's top plus its padding, so the time text sits over the image and is
        // centered horizontally.
        timeView.run {
            layoutWithGravity(
                left = 0,
                top = signImage.top + signImage.paddingTop,
                gravity = Gravity.CENTER_HORIZONTAL
            )
        }
        // Example: if timeView's bottom is 120 and this view's top margin is 16, it starts at 136.
        // Each following view chains the same way.
        nameView.run {
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            layoutWithGravity(
                left = 0,
                top = timeView.bottom + topMargin,
                gravity = Gravity.CENTER_HORIZONTAL
            )
        }
        // Address, phone and email share nameView's left edge, so they align with the centered
        // name view.
        addressView.run {
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            layoutWithGravity(
                left = nameView.left,
                top = nameView.bottom + topMargin,
                gravity = Gravity.START
            )
        }
        phoneView.run {
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            layoutWithGravity(
                left = nameView.left,
                top = addressView.bottom + topMargin,
                gravity = Gravity.START
            )
        }
        emailView.run {
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            layoutWithGravity(
                left = nameView.left,
                top = phoneView.bottom + topMargin,
                gravity = Gravity.START
            )
        }
        footerView.run {
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            layoutWithGravity(
                left = 0,
                top = emailView.bottom + topMargin,
                gravity = Gravity.CENTER_HORIZONTAL
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        children.forEach {
            measureChildWithMargins(
                it,
                widthMeasureSpec,
                NO_VALUE,
                heightMeasureSpec,
                NO_VALUE
            )
        }
        setMeasuredDimension(
            widthMeasureSpec, heightMeasureSpec
        )
    }

    private suspend fun loadSignData() {
        // The second fetch depends on this result, so the two requests run one after the other.
        val signInfoResult = coroutineScope { fetchCoroutine() }

        // On failure the text views keep whatever they held, and only the dialog is dismissed.
        if (!signInfoResult.isSuccess) {
            return updateOnMain()
        }

        val info = signInfoResult.data ?: return updateOnMain()

        // A blank subscriptionId stops here, before the second request.
        val signKey = info.subscriptionId.takeIf { it.isNotBlank() } ?: return updateOnMain()

        val signDataResult = coroutineScope { fetchWithKeyCoroutine(signKey) }

        // A failed second fetch gives null, which the price check below turns into an early
        // return.
        val alipay = signDataResult.takeIf { it.isSuccess }?.data

        // Only a positive price continues. A missing price or 0f hides the dialog and stops.
        val price =
            alipay?.productInfo?.priceAmount?.takeIf { it > 0f }
                ?: return updateOnMain()


        // View updates are switched to the main thread.
        withContext(Dispatchers.Main) {
            phoneView.text = resources.getString(R.string.label_terminate_price, price)
            // A missing signTime is formatted as epoch 0.
            val i = info.signTime ?: 0L

            timeView.setFormattedDate(
                R.string.label_terminate_time,
                i,
                BuildConfig.DATE_WITH_TIME_FORMAT
            )
            // A periodMonth of 12 gives "12" followed by the label_month text, and null gives the
            // unlimited-time label.
            val periodP =
                info.periodMonth?.let { "$it${resources.getString(R.string.label_month)}" }
                    ?: resources.getString(R.string.label_unlimited_time)

            nameView.text = resources.getString(R.string.label_terminate_subscription, periodP)
            // Called directly on the main thread with Unit, after the views above are set.
            TerminateSignUpdateCoroutine(this@TerminateSignLayout, info, price, null).invokeSuspend(Unit)
            loadingDialog.hide()
        }
    }

    /**
     * Shared exit for every early return in loadSignData.
     */
    private suspend fun updateOnMain() {
        withContext(Dispatchers.Main) {
            loadingDialog.hide()
        }
    }
}
