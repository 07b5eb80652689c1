/*
 * Click action that holds a Context. Each time it is invoked it null-checks the clicked view and
 * opens the privacy policy through SubscriptionUtils.openPrivacyPolicy. LinkTextStyle creates a
 * new one, with its own Context, for each view it styles.
 */
package app.subscription.layout;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextOpenLinkListener extends Lambda<Unit> implements Function1<View, Unit> {
   public final Context context;

   public ContextOpenLinkListener(Context context) {
      super(1);
      this.context = context;
   }

   @Override
   public final Unit invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      SubscriptionUtils.openPrivacyPolicy(this.context);
      return Unit.INSTANCE;
   }
}
