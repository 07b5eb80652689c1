package com.cydetro.record.utils;

import android.view.View;

import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;

/**
 * Ignores which view was clicked and runs the entry's action each time.
 */
public final class MenuEntryClickListener extends n_2 implements l_2 {
   public final MenuEntry entry;

   public MenuEntryClickListener(MenuEntry entry) {
      super(1);
      this.entry = entry;
   }

   @Override
   public final Object i(Object clicked) {
      // Only checks the clicked view is non-null; it is not used otherwise.
      m_2.f((View)clicked, "it");
      this.entry.action.h();
      return r_2.a;
   }
}
