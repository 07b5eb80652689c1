package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter base of the settings lists: every row holder is a BaseViewHolder.
 */
abstract class BaseListAdapter : RecyclerView.Adapter<BaseViewHolder>()
