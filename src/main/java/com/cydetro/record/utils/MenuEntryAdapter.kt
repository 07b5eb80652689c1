/*
 * Shows MenuEntry items as plain TextView rows in a RecyclerView, with ItemDiffCallback deciding
 * list updates.
 */
package com.cydetro.record.utils

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.record.R
import dimens.dp
import androidx.recyclerview.widget.ListAdapter
import viewext.setClickAction
import viewext.setRippleBackground
import viewext.getStringById
import viewext.setTextStyle

class MenuEntryAdapter : ListAdapter<MenuEntry, ItemViewHolder>(ItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            TextView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 20dp on the left, 10dp top and bottom, none on the right.
                setPadding(dp(20), dp(10), dp(0), dp(10))
                gravity = Gravity.CENTER_VERTICAL
                setTextStyle(14f, R.color.textColorSecondary, 500)
            }
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
        (holder.itemView as TextView).apply {
            val item = getItem(pos)
            text = getStringById(item.title)
            // Relative placement puts the icon on the start side, so it moves to the right in
            // right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            compoundDrawablePadding = dp(6)
            setRippleBackground()
            // Set on every bind so a recycled holder acts on its current item rather than the one
            // it showed before.
            setClickAction(MenuEntryClickListener(item))
        }
    }
}
