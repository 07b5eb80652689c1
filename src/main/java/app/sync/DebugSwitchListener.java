/*
 * Checked-change listener for debug switches on DebugActivity; the int id picks which setting a
 * toggle updates, and ids other than 0, 1 or 2 do nothing. Each handled branch casts target to
 * DebugActivity and saves or applies the new state before it updates the matching label. A label
 * that is still unset therefore throws only after the state change has already taken effect.
 */
package app.sync;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.prefs.OnePennyFlag;
import app.util.DimensionUtils;
import app.network.DebugFlags;
import app.subscription.VipState;
import kotlin.jvm.internal.Intrinsics;

import com.cydetro.common.ContextProvider;
import com.cydetro.record.more.DebugActivity;
import com.tencent.mmkv.MMKV;

public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int id;

   /**
    * Typed as KeyEvent.Callback, but each handled branch casts it to DebugActivity, so a target of
    * any other type fails with ClassCastException on toggle.
    */
   public final KeyEvent.Callback target;

   public DebugSwitchListener(KeyEvent.Callback target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      // Mapping: id 0 is the VIP switch, 1 the one-penny SKU switch, 2 the test-server switch.
      if(this.id != 0) {
         if(this.id != 1) {
            if(this.id == 2) {
               DebugActivity activity = (DebugActivity)this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Store and toast only when the value differs from DebugFlags.testMode; the label
               // below is updated either way.
               if(checked != DebugFlags.testMode) {
                  // Saved under KEY_ENABLE_TEST in the default MMKV store; DebugFlags.testMode is
                  // read here but never assigned.
                  MMKV.defaultMMKV().putBoolean("KEY_ENABLE_TEST", checked);
                  // The toast is skipped when no app context is set; a duration of 1 is
                  // Toast.LENGTH_LONG.
                  Context context = ContextProvider.appContext;
                  if(context != null) {
                     Toast.makeText(context, (CharSequence)"\u5207\u6362\u6210\u529f \u8bf7\u91cd\u542fAPP", 1).show();
                  }
               }

               TextView apiServerText = activity.apiServerText;
               if(apiServerText != null) {
                  apiServerText.setText((CharSequence)("\u6d4b\u8bd5\u670d: " + checked));
               } else {
                  // This call always throws, so the throw null after it is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("tvApiServer");
                  throw null;
               }
            }
         } else {
            DebugActivity activity = (DebugActivity)this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            OnePennyFlag.INSTANCE.getClass();
            // Saved under use_one_penny in the default MMKV store; the label below shows one of
            // two fixed strings, chosen by checked.
            MMKV.defaultMMKV().putBoolean("use_one_penny", checked);
            String skuLabel;
            if(checked) {
               skuLabel = "1\u5206\u94b1";
            } else {
               skuLabel = "\u6b63\u5f0f";
            }

            TextView skuText = activity.skuText;
            if(skuText != null) {
               skuText.setText((CharSequence)("SKU: " + skuLabel));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("tvSKU");
               throw null;
            }
         }
      } else {
         DebugActivity activity = (DebugActivity)this.target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // VipState is updated before the message, updateVipText and the label, so any of them
         // that read VIP state see the new value.
         VipState.setVip(checked);
         DimensionUtils.showMessage("VIP " + checked);
         activity.updateVipText();
         TextView vipText = activity.vipText;
         if(vipText != null) {
            vipText.setText((CharSequence)("Vip: " + checked));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvVip");
            throw null;
         }
      }
   }
}
