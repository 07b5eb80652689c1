/*
 * Handles a tap on one language row: it records the row's position as the adapter's selection,
 * moves the selected state from the previously tapped view to this one, and rewrites the summary
 * as the confirm label plus the chosen language's hour limit.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class LanguageItemClickListener extends Lambda implements Function1 {
   public final LangSelectAdapter adapter;
   public final int position;
   public final LangSelectLayout layout;
   public final Context context;

   public LanguageItemClickListener(LangSelectAdapter adapter, int position, LangSelectLayout layout, Context context) {
      super(1);
      this.adapter = adapter;
      this.position = position;
      this.layout = layout;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      View it = (View) value;
      Intrinsics.checkNotNullParameter(it, "it");
      LangSelectAdapter adapter = this.adapter;
      int index = adapter.selectedIndex = this.position;
      View previous = adapter.currentView;
      // Only one row keeps the selected state because the previous view is cleared before this one
      // is marked; on the first tap there is no previous view.
      if (previous != null) {
         previous.setSelected(false);
      }

      adapter.currentView = it;
      it.setSelected(true);
      LangSelectLayout layout = this.layout;
      TextView summary = layout.summaryView;
      String label = SubscriptionUtils.getStringById(layout, R.string.dialog_confirm);
      Object[] args = new Object[]{((LanguageOption) adapter.getCurrentList().get(index)).durationHours};
      // For a 3-hour option the summary reads the confirm label, a line break, then the formatted
      // limit in parentheses.
      summary.setText(label + "\n(" + this.context.getString(R.string.language_duration_limit, args) + ")");
      return Unit.INSTANCE;
   }
}
