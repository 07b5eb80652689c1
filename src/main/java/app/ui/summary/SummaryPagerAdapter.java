/*
 * RecyclerView adapter that shows one page per entry in the given SummaryPage list. Each entry's
 * ordinal is both its view type and its item id. onCreateViewHolder maps the type back to a page
 * and builds either a TranscriptionLayout or a SummaryLayout inside a NestedScrollView. Binding
 * sets nothing on the holder.
 */
package app.ui.summary;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.play.TranscriptionLayout;
import com.cydetro.record.play.summary.SummaryLayout;
import com.cydetro.record.utils.ItemViewHolder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryPagerAdapter extends RecyclerView.Adapter {
    public final List types;

    public SummaryPagerAdapter(List<? extends SummaryPage> types) {
        super();
        Intrinsics.checkNotNullParameter(types, "types");
        this.types = types;
    }

    @Override
    public final int getItemCount() {
        return this.types.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id equals the ordinal, so a list holding the same page twice would give two items
        // the same id.
        return ((SummaryPage) this.types.get(position)).ordinal();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((SummaryPage) this.types.get(position)).ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup group;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Reverses getItemViewType: viewType is an ordinal, so 1 gives AI_SUMMARY.
        SummaryPage summaryPage = SummaryPage.values()[viewType];
        Context context = parent.getContext();
        int ordinal = summaryPage.ordinal();
        if (ordinal == 0) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            group = new TranscriptionLayout(context);
        } else {
            // Never reached while SummaryPage has only its two constants. A new constant needs its
            // own branch here, or creating its view throws.
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(context, "context");
            NestedScrollView nestedScrollView = new NestedScrollView(context);
            // fillViewport stretches the child to the viewport height when its content is shorter
            // than the viewport.
            nestedScrollView.setFillViewport(true);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. These params are replaced by full-size
            // ones below.
            nestedScrollView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
            nestedScrollView.addView(new SummaryLayout(context));
            group = nestedScrollView;
        }
        // Every page fills the pager in both directions.
        group.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ItemViewHolder(group);
    }
}
