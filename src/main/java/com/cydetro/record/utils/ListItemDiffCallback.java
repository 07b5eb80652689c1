package com.cydetro.record.utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The first check compares labels, so two options with the same label count as the same item even
 * when the code or limit differs.
 */
public final class ListItemDiffCallback extends n0.K_2 {
   @Override
   public final boolean a(Object oldItem, Object newItem) {
      LanguageOption oldOption = (LanguageOption) oldItem;
      LanguageOption newOption = (LanguageOption) newItem;
      return Intrinsics.areEqual(oldOption.label, newOption.label);
   }

   @Override
   public final boolean b(Object oldItem, Object newItem) {
      // The second check uses equals, which on LanguageOption is reference identity.
      return Intrinsics.areEqual((LanguageOption) oldItem, (LanguageOption) newItem);
   }
}
