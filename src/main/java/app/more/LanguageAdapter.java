/*
 * Binds a Language array, stored as given, to a RecyclerView, using plain AppCompatTextView rows
 * sized in code. It uses two view types chosen by id. Header rows get no click handling. Language
 * rows get a new LanguageItemClickHandler on every bind, which reads this adapter's
 * bypassRecordingCheck, languages and onItemClick when tapped.
 */
package app.more;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.language.Language;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Language list: one text row per language. An entry whose id is "null" is a section header (view
 * type 0, the type SectionDividerDecoration treats as a header); every other entry is a selectable
 * row (view type 1) that reports its language through LanguageItemClickHandler. Each row's tag is the
 * entry's label, which the sticky header of SectionDividerDecoration draws.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Language[] languages;
    public final Language selected;
    public final boolean bypassRecordingCheck;
    public final Function1 onItemClick;

    public LanguageAdapter(Language[] languages, Language selected, boolean bypassRecordingCheck, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.languages = languages;
        this.selected = selected;
        this.bypassRecordingCheck = bypassRecordingCheck;
        this.onItemClick = onItemClick;
    }

    // Mask bit 4 leaves bypassRecordingCheck at its default, false.
    public LanguageAdapter(Language[] languages, Language selected, boolean bypassRecordingCheck, Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 with bypassRecordingCheck true still yields false, while mask 0
        // keeps the passed value.
        this(languages, selected, (mask & 4) != 0 ? false : bypassRecordingCheck, onItemClick);
    }

    @Override
    public final int getItemCount() {
        return this.languages.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // Compares with the four-letter string "null", not a null reference, so an entry whose id
        // is null counts as a row (type 1).
        return "null".equals(this.languages[position].id) ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AppCompatTextView textView = new AppCompatTextView(parent.getContext());
        // Heights scale by density. For example, at density 3.0 rows are 168px and headers are
        // 108px.
        float density = parent.getResources().getDisplayMetrics().density;
        // Headers are 36dp tall, the height SectionDividerDecoration gives its sticky header;
        // language rows are 56dp.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round((viewType == 0 ? 36 : 56) * density)));
        if (viewType == 0) {
            // Styles are applied once at creation, because a holder keeps its view type when it is
            // rebound.
            SectionHeaderStyle.instance.invoke(textView);
            return new SecondaryViewHolder(textView);
        }
        PrimaryLabelStyle.instance.invoke(textView);
        return new ItemViewHolder(textView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        Language language = this.languages[position];
        textView.setText(language.name);
        // Text and tag are set for both types, so a recycled view never keeps a previous entry's
        // label.
        textView.setTag(language.label);
        if (holder.getItemViewType() == 0) {
            // Returns before selection and click setup, so a header never reports a tap.
            textView.setOnClickListener(null);
            return;
        }
        // Set on every bind, to true or false, because a recycled row may still carry the state of
        // the entry it showed before. When selected is null, every row is unselected.
        textView.setSelected(this.selected != null && Intrinsics.areEqual(this.selected.id, language.id));
        // The handler captures this position at bind time, which stays valid because the array is
        // never changed here.
        LanguageItemClickHandler handler = new LanguageItemClickHandler(this, textView, position);
        textView.setOnClickListener(view -> handler.invoke(view));
    }
}
