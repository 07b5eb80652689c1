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
import E.c_2
import Z4.L_2
import n0.l0_2
import n0.l1_2
import viewhelpers.attrResId
import viewhelpers.themeColor
import widgets.textView

class ExportActionAdapter : l0_2(ItemDiffCallback<ExportItem>()) {

    companion object

    /**
     * View type 1 is a switch or option row drawn as a card; every other item is a header text row
     * of type 0.
     */
    override fun d(position: Int): Int {
        return when ((u(position) as ExportItem).type) {
            ExportType.SWITCH, ExportType.OPTION -> 1
            else -> 0
        }
    }

    override fun m(viewType: Int, parent: RecyclerView): l1_2 {
        return if (viewType == 1) {
            ItemViewHolder(ExportActionLayout(parent.context))
        } else {
            ItemViewHolder(
                parent.textView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false) {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = L_2.s(24)
                        bottomMargin = L_2.s(8)
                    }
                    setPadding(0, L_2.s(10), 0, 0)
                }
            )
        }
    }

    override fun k(holder: l1_2, position: Int) {
        val itemType = d(position)
        holder.a.run {
            // Header rows only show their title; card rows get rounded corners from their
            // neighbours' types.
            if (itemType == 0) {
                (this as TextView).setText((u(position) as ExportItem).titleResId)
            } else {
                // At position 0 this looks up position -1.
                val itemTopType = d(position - 1)
                val itemBottomType =
                    if (position + 1 >= b()) 0 else d(position + 1)
                val cornerRadius = L_2.t(16)
                // The eight radii run top-left, top-right, bottom-right, bottom-left in x,y pairs:
                // a card first in its run rounds the top, last in its run rounds the bottom, alone
                // rounds all four, and a middle card stays square.
                val cornerRadii = when {
                    itemTopType == 0 && itemBottomType == 1 -> floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                    itemTopType == 1 && itemBottomType == 0 -> floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    itemTopType == 0 && itemBottomType == 0 -> floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                }
                val item = u(position) as ExportItem
                with(this as ExportActionLayout) {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    bindItem(item)
                    // The ripple uses the theme's control highlight colour; the first drawable is
                    // the visible background, the second is the mask that clips the ripple to the
                    // same rounded shape.
                    background = RippleDrawable(
                        c_2.b(
                            context,
                            context.attrResId(android.R.attr.colorControlHighlight)
                        ),
                        GradientDrawable().apply {
                            this.cornerRadii = cornerRadii
                            setColor(this@with.themeColor(2131099680))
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
