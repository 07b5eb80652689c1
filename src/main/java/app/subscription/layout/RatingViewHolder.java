/*
 * Plain RecyclerView view holder for RatingsAdapter pages; it keeps nothing beyond the item view,
 * which must not be null.
 */
package app.subscription.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
   public RatingViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
   }
}
