/*
 * Renders a list of ExportItem rows as two kinds of view: plain text headers, and
 * ExportActionLayout rows for SWITCH and OPTION items. When an action row is bound, the view types
 * of the rows just above and below it decide which corners of its ripple background are rounded.
 * Consecutive action rows therefore read as one rounded card under each header.
 */
package app.export.ui

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.record.utils.ItemDiffCallback
import com.cydetro.record.utils.ItemViewHolder
import com.cydetro.record.vip.ExportActionLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import dimens.dp
import viewext.attrResId
import viewext.themeColor
import viewdsl.textView
import com.cydetro.record.R

class ExportActionAdapter : ListAdapter<ExportItem, RecyclerView.ViewHolder>(ItemDiffCallback<ExportItem>()) {

    companion object {}

    /**
     * Type 1 is an action row (SWITCH or OPTION). Every other ExportType is type 0 and is shown as
     * header text.
     */
    override fun getItemViewType(position: Int): Int {
        return when ((getItem(position) as ExportItem).type) {
            ExportType.SWITCH, ExportType.OPTION -> 1
            else -> 0
        }
    }

    /**
     * View type 1 gets an ExportActionLayout. Anything else gets a full-width TextView indented
     * 24dp, with 10dp of top padding and an 8dp bottom margin.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ItemViewHolder(ExportActionLayout(parent.context))
        } else {
            ItemViewHolder(
                parent.textView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false) {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = 24.dp
                        bottomMargin = 8.dp
                    }
                    setPadding(0, 10.dp, 0, 0)
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        holder.itemView.run {
            if (itemType == 0) {
                (this as TextView).setText((getItem(position) as ExportItem).titleResId)
            } else {
                // At position 0 there is no row above, so it counts as a header.
                val itemTopType = if (position == 0) 0 else getItemViewType(position - 1)
                // Past the last row there is no row below, so that side also counts as a header.
                val itemBottomType =
                    if (position + 1 >= itemCount) 0 else getItemViewType(position + 1)
                val cornerRadius = 16.dp.toFloat()
                // GradientDrawable takes eight radii as x/y pairs for top-left, top-right,
                // bottom-right and bottom-left. For types [0,1,1,1,0], position 1 rounds its top,
                // position 2 rounds nothing and position 3 rounds its bottom. A single action row
                // between two headers rounds all four corners.
                val cornerRadii = when {
                    itemTopType == 0 && itemBottomType == 1 -> floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                    itemTopType == 1 && itemBottomType == 0 -> floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    itemTopType == 0 && itemBottomType == 0 -> floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                }
                val item = getItem(position) as ExportItem
                with(this as ExportActionLayout) {
                    // Layout params are replaced on every bind with full width and wrap-content
                    // height.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    bindItem(item)
                    // The first GradientDrawable is the ripple's content, filled with
                    // bg_export_action. The second is the mask, which only bounds the ripple to
                    // the same corners, so its white fill is never drawn.
                    background = RippleDrawable(
                        ContextCompat.getColorStateList(
                            context,
                            context.attrResId(android.R.attr.colorControlHighlight)
                        )!!,
                        GradientDrawable().apply {
                            this.cornerRadii = cornerRadii
                            setColor(this@with.themeColor(R.color.bg_export_action))
                        },
                        GradientDrawable().apply {
                            this.cornerRadii = cornerRadii
                            setColor(0xFFFFFFFF.toInt())
                        }
                    )
                }
            }
        }
    }

}
