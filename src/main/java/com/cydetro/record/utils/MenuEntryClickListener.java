/*
 * Click callback bound to a MenuEntry: after a non-null check on the clicked view, which it does
 * not otherwise use, it runs the entry's action and returns Unit.
 */
package com.cydetro.record.utils;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class MenuEntryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   public final MenuEntry entry;

   public MenuEntryClickListener(MenuEntry entry) {
      super(1);
      this.entry = entry;
   }

   @Override
   public final Unit invoke(View clicked) {
      Intrinsics.checkNotNullParameter((View)clicked, "it");
      this.entry.action.invoke();
      return Unit.INSTANCE;
   }
}
