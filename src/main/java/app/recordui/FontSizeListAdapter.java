/*
 * A list adapter that shows each SentenceEntity as one TextView row, with its translation on a
 * second line, at a shared size held in fontSize. Rows are created styled by PaddedTextStyle,
 * which reads fontSize once; binding reapplies fontSize when the view's size differs, so
 * ProgressChangeCallback can change fontSize and call notifyDataSetChanged to resize rows already
 * on screen. Lists are diffed with SceneDiffCallback.
 */
package app.recordui;

import app.audio.SceneDiffCallback;

import app.galnodex.SentenceEntity;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import factory.ViewFactory;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FontSizeListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
  public static final Companion DIFF_CALLBACK = new Companion(null);
  /**
   * Starts at 21, the size ProgressChangeCallback gives for progress 0, and is passed to
   * setTextSize, which reads it in sp.
   */
  public float fontSize = ((float) 21);

  public FontSizeListAdapter() {
    super(new SceneDiffCallback());
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
    TextView textView = ((TextViewHolder) baseViewHolder).textView;
    float textSize = textView.getTextSize();
    float fontSize = this.fontSize;
    if (textSize != fontSize) {
      textView.setTextSize(fontSize);
    }
    List list = getCurrentList();
    Intrinsics.checkNotNullExpressionValue(list, "currentList");
    // A position outside the list gives null, which clears the row's text instead of throwing; a
    // translation goes on its own line, as SegmentTextFormatter writes it.
    SentenceEntity sentenceEntity = (SentenceEntity) CollectionsKt.getOrNull(list, i);
    String translate = sentenceEntity != null ? sentenceEntity.getTranslate() : null;
    textView.setText(sentenceEntity != null ? sentenceEntity.getSentence() + (translate == null || translate.isBlank() ? "" : "\n" + translate) : null);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
    Intrinsics.checkNotNullParameter(recyclerView, "parent");
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
    return new TextViewHolder(ViewFactory.textView(recyclerView, -2, -2, false, new PaddedTextStyle(this)));
  }
}
