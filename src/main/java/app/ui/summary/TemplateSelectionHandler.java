/*
 * Updates one template cover when the selected template changes. The cover counts as selected when
 * its template id equals the selected id; a selected cover sets the image's selected state and
 * colors the caption text_main, and any other cover gets text_third.
 */
package app.ui.summary;

import com.cydetro.record.play.summary.TemplateCoverView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TemplateSelectionHandler extends Lambda implements Function1 {
   public final TemplateCoverView view;

   public TemplateSelectionHandler(TemplateCoverView view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object obj) {
	   SummarizeTemplate template = (SummarizeTemplate)obj;
	   String selectedId;
	   if (template != null) {
		   selectedId = template.getTemplateId();
	   } else {
		   selectedId = null;
	   }

	   TemplateCoverView coverView = this.view;
	   SummarizeTemplate current = coverView.coverPresenter;
	   String currentId;
	   if (current != null) {
		   currentId = current.getTemplateId();
	   } else {
		   currentId = null;
	   }

	   // areEqual treats two nulls as equal, so a null selection also matches a cover that has no
	   // template or whose template id is null.
	   boolean selected = Intrinsics.areEqual(selectedId, currentId);

	   coverView.coverImage.setSelected(selected);
	   int color;
	   if (selected) {
	      color = SubscriptionUtils.getColor(coverView, R.color.text_main/*@ColorRes*/);
	   } else {
	      color = SubscriptionUtils.getColor(coverView, R.color.text_third/*@ColorRes*/);
	   }

	   coverView.captionText.setTextColor(color);
	   return Unit.INSTANCE;
   }

}
