package app.recordui;

import app.audio.SceneDiffCallback;

import app.galnodex.SentenceEntity;

import app.collections.CollectionUtils;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import app.util.Intrinsics;

import app.util2.ViewFactory;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FontSizeListAdapter extends BaseListAdapter {
  public static final Companion DIFF_CALLBACK = new Companion(null);
  /**
   * 21sp matches progress 0 in ProgressChangeCallback (21 + 0).
   */
  public float fontSize = ((float) 21);

  public FontSizeListAdapter() {
    super(new SceneDiffCallback());
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
    TextView textView = ((TextViewHolder) baseViewHolder).textView;
    float textSize = textView.getTextSize();
    float fontSize = this.fontSize;
    if (textSize != fontSize) {
      textView.setTextSize(fontSize);
    }
    List list = this.differ.currentList;
    Intrinsics.checkNotNullExpressionValue(list, "currentList");
    // A position outside the list gives null, which clears the row's text instead of throwing.
    SentenceEntity sentenceEntity = (SentenceEntity) CollectionUtils.getOrNull(i, list);
    textView.setText(sentenceEntity != null ? sentenceEntity.getSentence() : null);
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(int i, RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "parent");
    // Every row is styled by PaddedTextStyle, which reads this adapter's current fontSize.
    return new TextViewHolder(ViewFactory.textView(recyclerView, 0, 0, new PaddedTextStyle(this), 3));
  }
}
