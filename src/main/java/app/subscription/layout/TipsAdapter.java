package app.subscription.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import com.cydetro.record.utils.ItemViewHolder;
import E4.t_2;
import kotlin.jvm.internal.Intrinsics;
import n0.F0_2;
import n0.l1_2;

import java.util.List;

/**
 * A fixed list of seven auto-renew tip strings, with one TextView row per tip.
 */
public final class TipsAdapter extends F0_2 {
    /**
     * The order of this list is the display order, and its size is the item count.
     */
    public final List<Integer> tabTitles = t_2.e(new Integer[]{Integer.valueOf(R.string.auto_renew_tip_1), Integer.valueOf(R.string.auto_renew_tip_2), Integer.valueOf(R.string.auto_renew_tip_3), Integer.valueOf(R.string.auto_renew_tip_4), Integer.valueOf(R.string.auto_renew_tip_4_1), Integer.valueOf(R.string.auto_renew_tip_5), Integer.valueOf(R.string.auto_renew_tips_6)});

    public TipsAdapter() {
    }

    @Override
    public final int b() {
        return this.tabTitles.size();
    }

    @Override
    public final void k(l1_2 viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        int intValue = this.tabTitles.get(position).intValue();
        View itemView = itemViewHolder.a;
        TextView textView = null;
        if (itemView instanceof TextView) {
            textView = (TextView) itemView;
        }
        if (textView != null) {
            textView.setText(intValue);
        }
    }

    @Override
    public final l1_2 m(int viewType, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        TextView textView = new TextView(recyclerView.getContext());
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        SubscriptionUtils.setFontWeight(textView, 400);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, 2131100459));
        textView.setTextSize(12.0f);
        return new ItemViewHolder(textView);
    }
}
