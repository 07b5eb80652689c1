/*
 * Adapter for a ratings pager with one first page followed by one page for each fixed review.
 * Position 0 creates a RatingFirstPage and every later position creates a RatingNormalPage, which
 * binding fills from two parallel arrays. getItemViewType is the rule that both creating and
 * binding pages depend on.
 */
package app.subscription.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.subscription.ui.RatingFirstPage;
import com.cydetro.record.subscription.ui.RatingNormalPage;

import kotlin.jvm.internal.Intrinsics;

public final class RatingsAdapter extends RecyclerView.Adapter<RatingViewHolder> {
   /**
    * reviews and names are parallel arrays: index i in each belongs to the same page, so names
    * must be at least as long as reviews.
    */
   public final String[] reviews = new String[]{"The transcription is very accurate. Try it yourself.", "I love using this app it has helped when I needed stuff for lecture.", "Awesome app! This performs flawlessly! Highly recommended!"};
   public final String[] names = new String[]{"Alex Morgan", "Sam Rivers", "Jamie Lane "};

   @Override
   public int getItemCount() {
      // The extra slot is for the first page; three reviews give 4 items.
      return this.reviews.length + 1;
   }

   @Override
   public int getItemViewType(int position) {
      int reviewType = 1;
      int viewType;
      // Only position 0 gets type 0; position 3, for example, gets type 1.
      if (position == 0) {
         viewType = 0;
      } else {
         viewType = reviewType;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RatingViewHolder holder, int position) {
      // The first page has nothing to bind.
      if (this.getItemViewType(position) == 1) {
         View itemView = holder.itemView;
         RatingNormalPage page;
         // If the holder's view is not a RatingNormalPage, binding is skipped instead of failing
         // on a cast.
         if (itemView instanceof RatingNormalPage) {
            page = (RatingNormalPage)itemView;
         } else {
            page = null;
         }

         if (page != null) {
            String[] reviews = this.reviews;
            // Shifts the position back by one to skip the first page: position 1 reads index 0 and
            // position 3 reads index 2.
            position += -1;
            String rate = reviews[position];
            String name = this.names[position];
            Intrinsics.checkNotNullParameter(rate, "rate");
            Intrinsics.checkNotNullParameter(name, "name");
            page.titleView.setText(rate);
            page.footerView.setText(name);
         }
      }

   }

   @Override
   public RatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RatingViewHolder holder;
      if (viewType == 0) {
         Context firstContext = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(firstContext, "parent.context");
         View firstPage = new RatingFirstPage(firstContext);
         // -1 is MATCH_PARENT in both directions, which ViewPager2 requires for its pages.
         firstPage.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
         holder = new RatingViewHolder(firstPage);
      } else {
         Context normalContext = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(normalContext, "parent.context");
         View normalPage = new RatingNormalPage(normalContext);
         normalPage.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
         holder = new RatingViewHolder(normalPage);
      }

      return holder;
   }
}
