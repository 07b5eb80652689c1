/*
 * Shows a fixed list of settings rows, each pairing a title string and an optional start icon with
 * an action that takes a Context. The list is built once at construction, and addItem drops hidden
 * entries, so positions count only visible rows. onCreateViewHolder makes a plain text row;
 * onBindViewHolder fills it from settingItems and attaches an ItemClickHandler carrying the
 * adapter and the row position.
 */
package app.more

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.cydetro.record.R
import com.cydetro.record.utils.BuildVariant
import recycler.BaseListAdapter
import recycler.BaseViewHolder
import app.subscription.VipState
import app.util.DimensionUtils
import app.view.ViewClickBinder
import factory.ViewFactory

class SettingsAdapter(
    callback: (ActivityResult) -> Unit
) : BaseListAdapter() {

    /**
     * Visibility conditions such as VipState.isVip() are read only here, so a later change needs a
     * new adapter instance to show or hide a row.
     */
    val settingItems: List<Pair<SettingEntry, (Context) -> Unit>> = buildList {
        addItem(
            items = this,
            titleRes = R.string.settings_notifications,
            iconRes = R.drawable.svg_solid_bell,
            action = OpenNotificationAction.getInstance()
        )
        addItem(
            items = this,
            titleRes = R.string.settings_language,
            iconRes = R.drawable.icon_language,
            action = OpenLanguageAction(callback)
        )
        // Shown when either variant flag is set; or is the non-short-circuit Boolean operator, so
        // both flags are read.
        addItem(
            items = this,
            titleRes = R.string.settings_transcription,
            iconRes = 0,
            visible = BuildVariant.isVariantTwo or BuildVariant.isVariantThree,
            action = ToggleRecordAction.getInstance()
        )
        addItem(
            items = this,
            titleRes = R.string.settings_clear_cache,
            iconRes = 0,
            visible = true,
            action = ClearCacheAction.getInstance()
        )
        // Shown to a subscriber, who has an agreement to cancel.
        addItem(
            items = this,
            titleRes = R.string.settings_cancel_account,
            iconRes = 0,
            visible = VipState.isVip(),
            action = OpenTerminateSignAction.INSTANCE
        )
        // Uses the defaults: no icon and always visible.
        addItem(
            items = this,
            titleRes = R.string.redeem_code_title,
            action = OpenRedeemCodeAction.INSTANCE
        )
        addItem(
            items = this,
            titleRes = R.string.settings_sync_device_data,
            iconRes = 0,
            visible = true,
            action = ToggleAction.getInstance()
        )
        addItem(
            items = this,
            titleRes = R.string.settings_share_app,
            iconRes = 0,
            visible = true,
            action = ShareAppAction.INSTANCE
        )
        addItem(
            items = this,
            titleRes = R.string.settings_privacy_policy,
            iconRes = 0,
            visible = true,
            action = OpenPrivacyAction.INSTANCE
        )
        addItem(
            items = this,
            titleRes = R.string.settings_about,
            iconRes = 0,
            visible = true,
            action = OpenAboutAction.INSTANCE
        )
    }

    /**
     * Appends the title and icon as a SettingEntry paired with its action, but only when visible
     * is true.
     */
    private fun addItem(
        items: MutableList<Pair<SettingEntry, (Context) -> Unit>>,
        titleRes: Int,
        iconRes: Int = 0,
        visible: Boolean = true,
        action: (context: Context) -> Unit
    ) {
        if (visible) {
            items.add(
                SettingEntry(titleRes, iconRes) to action
            )
        }
    }

    override fun getItemCount(): Int = settingItems.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val textView = (holder as SettingsViewHolder).itemView as TextView
        val entry = settingItems[position].first
        textView.setText(entry.titleRes)
        // An iconRes of 0 places no drawable at the start, so rows without an icon show text only.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.iconRes, 0, 0, 0)

        setupItemClickListener(textView, position)
    }

    /**
     * The handler receives the adapter, the position captured at bind time and the row view.
     */
    private fun setupItemClickListener(view: View, atomicInteger: Int) {
        ViewClickBinder.bindClick(
            view, ItemClickHandler(
                this,
                atomicInteger,
                view as TextView
            )
        )
    }

    /**
     * Every row is a full-width text view 68 dp high; viewType is ignored because all rows look
     * alike.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = ViewFactory.createTextView(
            parent,
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimensionUtils.dpToPx(68),
            false,
            CenteredTextStyle.INSTANCE
        )
        return SettingsViewHolder(view)
    }
}
