package app.more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.record.R
import com.cydetro.record.utils.BuildVariant
import recycler.BaseListAdapter
import recycler.BaseViewHolder
import uiutil.DimensionUtils
import viewutil.ViewClickBinder
import widgets.ViewFactory

class SettingsAdapter(
    callback: (view: View) -> Unit
) : BaseListAdapter() {

    /**
     * Built once at construction; hidden items are never added, so positions map directly to
     * visible rows.
     */
    private val settingItems: List<Pair<SettingEntry, (View) -> Unit>> = buildList {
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
        // Shown only on the second or third build variant.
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
        // Always hidden because visible is false.
        addItem(
            items = this,
            titleRes = R.string.settings_cancel_account,
            iconRes = 0,
            visible = false,
            action = OpenTerminateSignAction.getInstance()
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
            action = ShareAppAction.getInstance()
        )
        addItem(
            items = this,
            titleRes = R.string.settings_privacy_policy,
            iconRes = 0,
            visible = true,
            action = OpenPrivacyAction.getInstance()
        )
        addItem(
            items = this,
            titleRes = R.string.settings_about,
            iconRes = 0,
            visible = true,
            action = OpenAboutAction.getInstance()
        )
    }

    /**
     * Skips the entry entirely when visible is false rather than storing a hidden row.
     */
    private fun addItem(
        items: MutableList<Pair<SettingEntry, (View) -> Unit>>,
        titleRes: Int,
        iconRes: Int = 0,
        visible: Boolean = true,
        action: (view: View) -> Unit
    ) {
        if (visible) {
            items.add(
                SettingEntry(titleRes, iconRes) to action
            )
        }
    }

    override fun getItemCount(): Int = settingItems.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Assumes every holder came from onCreateViewHolder, which always wraps a TextView.
        val textView = (holder as SettingsViewHolder).itemView as TextView
        val entry = settingItems[position].first
        textView.setText(entry.titleRes)
        // An icon id of 0 leaves the start drawable empty.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.iconRes, 0, 0, 0)

        // Rebinds the click handler on every bind so a recycled view acts on its new position.
        setupItemClickListener(textView, position)
    }

    private fun setupItemClickListener(view: View, atomicInteger: Int) {
        ViewClickBinder.bindClick(
            view, ItemClickHandler(
                adapter = this,
                atomicInteger = atomicInteger,
                view = view
            )
        )
    }

    /**
     * Each row is a full-width text view 68 dp tall.
     */
    override fun onCreateViewHolder(viewType: Int, parent: RecyclerView): BaseViewHolder {
        val view = ViewFactory.createTextView(
            parent,
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimensionUtils.dpToPx(68),
            false,
            CenteredTextStyle.getInstance()
        )
        return SettingsViewHolder(view)
    }
}
