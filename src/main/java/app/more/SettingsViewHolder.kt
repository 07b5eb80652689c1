package app.more

import android.widget.TextView
import recycler.BaseViewHolder

/**
 * Holder of one settings row, a single TextView.
 */
class SettingsViewHolder(itemView: TextView) : BaseViewHolder(itemView)
