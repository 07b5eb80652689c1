/*
 * Tells a DiffUtil-backed list how to compare LanguageOption items: rows match by label, and
 * contents count as unchanged only when equals holds, which for LanguageOption, declaring no
 * equals, means the same instance.
 */
package com.cydetro.record.utils;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      LanguageOption oldOption = (LanguageOption) oldItem;
      LanguageOption newOption = (LanguageOption) newItem;
      return Intrinsics.areEqual(oldOption.label, newOption.label);
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((LanguageOption) oldItem, (LanguageOption) newItem);
   }
}
