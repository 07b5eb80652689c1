/*
 * Runs a portrait-locked debug screen that shows the VIP state, the SKU mode and the test-server
 * flag, and wires switches and buttons to handler objects that receive this activity. onCreate
 * must assign the three status text fields before updateVipText runs, because updateVipText throws
 * while vipText is unset. The one-penny switch and the SKU label both read the use_one_penny key
 * from the default MMKV store. The debug switch and the server label both show DebugFlags.testMode
 * as it was read once during onCreate. startVipGuide logs an analytics event and opens the VIP
 * guide for a chosen experiment.
 */
package com.cydetro.record.more;

import app.subscription.SubsExperiment;
import app.subscription.VipState;

import analytics.Analytics;

import audioview.ClickHandler;

import app.network.DebugFlags;

import kotlin.jvm.internal.Intrinsics;

import app.sync.DebugSwitchListener;
import app.sync.NewUserGuideClickHandler;
import app.sync.ResetCountryGroupAHandler;
import app.sync.ResetCountryGroupZHandler;
import app.sync.ClearCountryGroupHandler;
import app.sync.RecallClickHandler;
import app.sync.SplashClickHandler;
import app.sync.TestAClickHandler;
import app.sync.TestBClickHandler;
import app.sync.TestCClickHandler;
import app.sync.TestDClickHandler;
import app.sync.TestEClickHandler;

import app.prefs.OnePennyFlag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.cydetro.record.R;
import com.cydetro.record.subscription.VipGuideActivity;
import com.cydetro.record.utils.ViewUtilsKt;
import com.tencent.mmkv.MMKV;

import app.view.ViewClickBinder;

import com.cydetro.record.base.BaseActivity;

public final class DebugActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public TextView skuText;
    public TextView apiServerText;
    public TextView vipText;

    /**
     * Logs subs_access with the experiment's enum name even when no activity is given. It starts
     * VipGuideActivity only when debugActivity2 is non-null, passing the experiment under the
     * scenario extra.
     */
    public static void startVipGuide(final DebugActivity debugActivity, final DebugActivity debugActivity2, final SubsExperiment subsExperiment) {
        VipState.INSTANCE.getClass();
        Analytics.logEvent("subs_access", subsExperiment.name(), null);
        if (debugActivity2 != null) {
            final Intent intent = new Intent(debugActivity2, VipGuideActivity.class);
            // An enum goes through the Serializable overload of putExtra, so the receiving screen
            // reads the value back as a Serializable.
            intent.putExtra("scenario", subsExperiment);
            debugActivity2.startActivity(intent);
        }
    }

    public final void updateVipText() {
        final TextView vipText = this.vipText;
        // vipText is assigned only in onCreate. A call made before that reaches the throw, which
        // reports the field under the name tvVip.
        if (vipText != null) {
            VipState.INSTANCE.getClass();
            vipText.setText("Vip: " + VipState.isVip());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvVip");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtilsKt.lockPortrait(this);
        boolean enabled;
        this.setContentView(R.layout.activity_debug);
        View viewById = this.findViewById(R.id.tvVip);
        // Throws if activity_debug has no view with this id, and the message names the lookup that
        // failed.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.tvVip)");
        this.vipText = (TextView) viewById;
        View viewById2 = this.findViewById(R.id.tvSku);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.tvSku)");
        this.skuText = (TextView) viewById2;
        View viewById3 = this.findViewById(R.id.tvApiServer);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.tvApiServer)");
        this.apiServerText = (TextView) viewById3;
        // Runs only after all three text fields are assigned, so the vipText check passes.
        this.updateVipText();
        ((Toolbar) this.findViewById(R.id.toolbar)).setNavigationOnClickListener(new ClickHandler(this, 5));
        ((MaterialSwitch) this.findViewById(R.id.switch1)).setOnCheckedChangeListener(new DebugSwitchListener(this, 0));
        final MaterialSwitch materialSwitch = (MaterialSwitch) this.findViewById(R.id.switchOnePenny);
        OnePennyFlag.INSTANCE.getClass();
        // The key reads as false when absent, so the switch starts off until the flag is stored.
        // Setting the state before the listener is attached means this call fires no callback.
        materialSwitch.setChecked(MMKV.defaultMMKV().getBoolean("use_one_penny", false));
        materialSwitch.setOnCheckedChangeListener(new DebugSwitchListener(this, 1));
        final MaterialSwitch materialSwitch2 = (MaterialSwitch) this.findViewById(R.id.switchDebug);
        // This single read feeds both the switch and the server label, so the two agree when the
        // screen opens.
        enabled = DebugFlags.testMode;
        materialSwitch2.setChecked(enabled);
        // As with the one-penny switch, the listener is attached after setChecked, so the initial
        // state does not trigger it.
        materialSwitch2.setOnCheckedChangeListener(new DebugSwitchListener(this, 2));
        ((TextView) this.findViewById(R.id.tvSku)).setText((CharSequence) ("SKU: " + (MMKV.defaultMMKV().getBoolean("use_one_penny", false) ? "1分钱" : "正式")));
        ((TextView) this.findViewById(R.id.tvApiServer)).setText((CharSequence) ("测试服: " + enabled));
        // Each VIP test button and the guide buttons below are bound through ViewClickBinder to a
        // handler built with this activity.
        final View viewById4 = this.findViewById(R.id.btnVipA);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById<TextView>(R.id.btnVipA)");
        ViewClickBinder.bindClick(viewById4, new TestAClickHandler(this));
        final View viewById5 = this.findViewById(R.id.btnVipB);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById<TextView>(R.id.btnVipB)");
        ViewClickBinder.bindClick(viewById5, new TestBClickHandler(this));
        final View viewById6 = this.findViewById(R.id.btnVipC);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById<TextView>(R.id.btnVipC)");
        ViewClickBinder.bindClick(viewById6, new TestCClickHandler(this));
        final View viewById7 = this.findViewById(R.id.btnVipD);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById<TextView>(R.id.btnVipD)");
        ViewClickBinder.bindClick(viewById7, new TestDClickHandler(this));
        final View viewById8 = this.findViewById(R.id.btnVipE);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById<TextView>(R.id.btnVipE)");
        ViewClickBinder.bindClick(viewById8, new TestEClickHandler(this));
        final View viewById9 = this.findViewById(R.id.btnFirst);
        Intrinsics.checkNotNullExpressionValue(viewById9, "findViewById<TextView>(R.id.btnFirst)");
        ViewClickBinder.bindClick(viewById9, new NewUserGuideClickHandler(this));
        final View viewById10 = this.findViewById(R.id.btnSplash);
        Intrinsics.checkNotNullExpressionValue(viewById10, "findViewById<TextView>(R.id.btnSplash)");
        ViewClickBinder.bindClick(viewById10, new SplashClickHandler(this));
        final View viewById11 = this.findViewById(R.id.btnRecall);
        Intrinsics.checkNotNullExpressionValue(viewById11, "findViewById<TextView>(R.id.btnRecall)");
        ViewClickBinder.bindClick(viewById11, new RecallClickHandler(this));
        ((TextView) this.findViewById(R.id.tvGroupLabel)).append(" 当前分组：z");
        // The three group buttons get shared INSTANCE handlers that are built without a reference
        // to this activity, unlike the buttons above.
        final TextView textView = (TextView) this.findViewById(R.id.btnGroupA);
        Intrinsics.checkNotNullExpressionValue(textView, "onCreate$lambda$9");
        ViewClickBinder.bindClick(textView, ResetCountryGroupAHandler.INSTANCE);
        final TextView textView2 = (TextView) this.findViewById(R.id.btnGroupB);
        Intrinsics.checkNotNullExpressionValue(textView2, "onCreate$lambda$10");
        ViewClickBinder.bindClick(textView2, ResetCountryGroupZHandler.INSTANCE);
        final TextView textView3 = (TextView) this.findViewById(R.id.btnGroupC);
        Intrinsics.checkNotNullExpressionValue(textView3, "onCreate$lambda$11");
        ViewClickBinder.bindClick(textView3, ClearCountryGroupHandler.INSTANCE);
    }
}
