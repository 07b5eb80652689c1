package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder used by BaseListAdapter subclasses.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
