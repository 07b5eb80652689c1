/*
 * RecyclerView adapter for the language list: it builds each row with LangItemTextInit, binds the
 * option's label and a LanguageItemClickListener for that position, and marks the saved choice as
 * selected. The listener is given this adapter, the layout and the context, so the public
 * currentView and selectedIndex are state shared with it.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.view.ViewClickBinder;
import factory.ViewFactory;
import androidx.recyclerview.widget.ListAdapter;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class LangSelectAdapter extends ListAdapter {
   public final Context context;
   public final LangSelectLayout layout;
   public View currentView;
   /**
    * Read once when the adapter is built; with no stored value position 0, the first option,
    * starts selected.
    */
   public int selectedIndex = MMKV.defaultMMKV().getInt("trans_language_index", 0);

   public LangSelectAdapter(LangSelectLayout layout, Context context, ListItemDiffCallback diffCallback) {
      super(diffCallback);
      this.layout = layout;
      this.context = context;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LangItemViewHolder itemHolder = (LangItemViewHolder)holder;
      // A new listener per bind captures the current position, so a recycled holder never keeps
      // its previous row's position.
      LanguageItemClickListener listener = new LanguageItemClickListener(this, position, this.layout, this.context);
      TextView textView = itemHolder.textView;
      ViewClickBinder.setOnClick(textView, listener);
      textView.setText(((LanguageOption)getCurrentList().get(position)).label);
      // A recycled row may still show the selection of the row it held before.
      itemHolder.itemView.setSelected(false);
      // Replays the click on the saved language so its row shows as selected
      if (this.selectedIndex == position) {
         itemHolder.itemView.performClick();
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LangSelectLayout owner = this.layout;
      return new LangItemViewHolder(ViewFactory.textView(parent, -1, -2, false, new LangItemTextInit(owner)));
   }
}
