package app.more

import android.view.View
import recycler.BaseViewHolder

/**
 * Holder of the settings header row created by ReflectiveViewAdapter.
 */
class ReflectiveViewHolder(itemView: View) : BaseViewHolder(itemView)
