/*
 * Value object for a menu item: an int icon, an int title and a non-null action, with data-class
 * style equality, hashing and text form. Two entries are equal only when icon, title and action
 * all match, and hashCode combines the same three fields in the same order.
 */
package com.cydetro.record.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class MenuEntry {
   public final Function0 action;
   public final int icon;
   public final int title;

   public MenuEntry(int icon, int title, Function0 action) {
      super();
      Intrinsics.checkNotNullParameter(action, "action");
      this.icon = icon;
      this.title = title;
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MenuEntry)) {
         return false;
      } else {
         MenuEntry entry = (MenuEntry)other;
         if (this.icon != entry.icon) {
            return false;
         } else if (this.title != entry.title) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, entry.action)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int iconHash = Integer.hashCode(this.icon);
      int titleHash = Integer.hashCode(this.title);
      // Example: icon 2 and title 5 give (5 + 2 * 31) * 31 = 2077, to which the action's hash is
      // added.
      return this.action.hashCode() + (titleHash + iconHash * 31) * 31;
   }

   @Override
   public final String toString() {
      int icon = this.icon;
      int title = this.title;
      Function0 action = this.action;
      StringBuilder builder = new StringBuilder("MenuEntry(icon=");
      builder.append(icon);
      builder.append(", title=");
      builder.append(title);
      builder.append(", action=");
      builder.append(action);
      builder.append(")");
      return builder.toString();
   }
}
