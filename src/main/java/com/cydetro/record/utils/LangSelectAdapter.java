package com.cydetro.record.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import Q4.m_2;
import clicks.ViewClickBinder;
import dsl.ViewFactory;
import n0.l0_2;
import n0.l1_2;

/**
 * Binds language options to rows; selectedIndex starts from the stored "trans_language_index",
 * defaulting to 0 when nothing is stored.
 */
public final class LangSelectAdapter extends l0_2 {
   public final Context context;
   public final LangSelectLayout layout;
   public View currentView;
   public int selectedIndex = MMKV.b().getInt("trans_language_index", 0);

   public LangSelectAdapter(LangSelectLayout layout, Context context, ListItemDiffCallback diffCallback) {
      super(diffCallback);
      this.layout = layout;
      this.context = context;
   }

   @Override
   public final void k(l1_2 holder, int position) {
      LangItemViewHolder itemHolder = (LangItemViewHolder)holder;
      // A new listener per bind captures this position, so a recycled holder never keeps an older
      // row's index.
      LanguageItemClickListener listener = new LanguageItemClickListener(this, position, this.layout, this.context);
      TextView textView = itemHolder.textView;
      ViewClickBinder.setOnClick(textView, listener);
      textView.setText(((LanguageOption)this.d.f.get(position)).label);
      // Replays the click on the saved language so its row shows as selected
      if (this.selectedIndex == position) {
         // Runs during every bind of that row, so the listener must tolerate being called again
         // for the same position.
         itemHolder.a.performClick();
      }
   }

   @Override
   public final l1_2 m(int viewType, RecyclerView parent) {
      m_2.f(parent, "parent");
      LangSelectLayout owner = this.layout;
      // Every row shares one view type; the text view gets its styling from LangItemTextInit.
      return new LangItemViewHolder(ViewFactory.textView(owner, -1, 0, new LangItemTextInit(owner), 2));
   }
}
