package app.subscription.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import com.cydetro.record.utils.ItemViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Seven resource ids in display order, so getItemCount returns 7 and positions run 0 to 6;
     * adding an id here adds a row.
     */
    public final List<Integer> tabTitles = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.auto_renew_tip_1), Integer.valueOf(R.string.auto_renew_tip_2), Integer.valueOf(R.string.auto_renew_tip_3), Integer.valueOf(R.string.auto_renew_tip_4), Integer.valueOf(R.string.auto_renew_tip_4_1), Integer.valueOf(R.string.auto_renew_tip_5), Integer.valueOf(R.string.auto_renew_tips_6)});

    public TipsAdapter() {
    }

    @Override
    public final int getItemCount() {
        return this.tabTitles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        int intValue = this.tabTitles.get(position).intValue();
        View itemView = itemViewHolder.itemView;
        TextView textView = null;
        // A row whose item view is not a TextView is skipped rather than failing; the views built
        // below always pass this check.
        if (itemView instanceof TextView) {
            textView = (TextView) itemView;
        }
        if (textView != null) {
            // setText(int) takes a resource id, so the string is resolved for the current locale.
            textView.setText(intValue);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        TextView textView = new TextView(recyclerView.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: each row spans the list width and grows with
        // its text.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        SubscriptionUtils.setFontWeight(textView, 400);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_third));
        textView.setTextSize(12.0f);
        return new ItemViewHolder(textView);
    }
}
