/*
 * Configures the language RecyclerView with bottom padding, the layout's shared adapter and no
 * overscroll effect, then submits a fixed list of five language options.
 */
package com.cydetro.record.utils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;

public final class LangListInit extends Lambda implements Function1 {
   public final LangSelectLayout layout;

   public LangListInit(LangSelectLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object receiver) {
      RecyclerView view = (RecyclerView)receiver;
      Intrinsics.checkNotNullParameter(view, "$this$recyclerView");
      // The array order fixes each option's adapter position, which is what the saved selection
      // index in LangSelectAdapter is compared against.
      LanguageOption[] options = new LanguageOption[]{new LanguageOption("Chinese Simplified (中文简体)", "zh-CHS", 4), new LanguageOption("English (English)", "en", 3), new LanguageOption("Japanese (日本語)", "ja", 1), new LanguageOption("Korean (한국어)", "ko", 1), new LanguageOption("Spanish (Española)", "es", 1)};
      view.setPadding(0, 0, 0, DimensionUtils.dp(10));
      view.setAdapter(this.layout.adapter);
      // 2 is View.OVER_SCROLL_NEVER.
      view.setOverScrollMode(2);
      List list = ArraysKt.asList(options);
      // Submitted after the adapter is attached; ListAdapter diffs it against the current list
      // using the adapter's diff callback.
      this.layout.adapter.submitList(list);
      return Unit.INSTANCE;
   }
}
