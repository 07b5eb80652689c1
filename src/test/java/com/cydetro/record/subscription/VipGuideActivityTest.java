/*
 * Opens each VIP guide variant, A to E, from DebugActivity's buttons. Each page must hold the
 * matching layout class and, once product details have loaded, show one of the store's price
 * strings. Each purchase button the layout has must open the store's purchase screen, which the
 * user cancels, leaving the user not VIP and the page open. Then, on the last page, restore with
 * nothing owned ends in the buy-failed toast. After a yearly purchase token is added to the store
 * and to the server, a second restore tap gets the token verified and makes the user VIP.
 */
package com.cydetro.record.subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.more.DebugActivity;
import com.cydetro.record.subscription.ui.VipLayoutA;
import com.cydetro.record.subscription.ui.VipLayoutB;
import com.cydetro.record.subscription.ui.VipLayoutC;
import com.cydetro.record.subscription.ui.VipLayoutD;
import com.cydetro.record.subscription.ui.VipLayoutE;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class VipGuideActivityTest extends Host {
    @Test
    public void layoutsShowTheStorePlansPurchasesCancelAndRestoreVerifiesAnOwnedPurchase() throws Exception {
        // The pages shake a button every few seconds for good: frames run only as the tests move the clock on.
        ShadowChoreographer.setPaused(true);
        Host.createProviders();
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The two arrays are paired by index: button i must open layout i, so they must keep the
        // same length and order.
        int[] buttons = {R.id.btnVipA, R.id.btnVipB, R.id.btnVipC, R.id.btnVipD, R.id.btnVipE};
        Class<?>[] layouts = {VipLayoutA.class, VipLayoutB.class, VipLayoutC.class, VipLayoutD.class, VipLayoutE.class};
        VipGuideActivity page = null;
        for (int i = 0; i < buttons.length; i++) {
            debug.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each pass reads only
            // the activity its own click started.
            Intent intent = Shadows.shadowOf(debug).getNextStartedActivity();
            // shown is a new variable each pass, so the lambda below can capture it; page is
            // reassigned every pass and keeps the last page for the restore steps after the loop.
            VipGuideActivity shown = page = Robolectric.buildActivity(VipGuideActivity.class, intent).setup().get();
            assertTrue(layouts[i].getSimpleName() + " shows", layouts[i].isInstance(page.vipLayout));
            // The prices are looked for only once detailsLoaded is set; before that the page may
            // not show them yet.
            Screen.idleUntil(() -> shown.detailsLoaded);
            assertNotNull(layouts[i].getSimpleName() + " shows the store's prices", Screen.find(page.getWindow().getDecorView(),
                    Screen.textContaining("$39.99").or(Screen.textContaining("$4.99"))));
            // Subscribe, confirm and try-free open the store's purchase screen; the user cancels there.
            for (TextView buy : new TextView[]{page.vipLayout.getBtnSubscribe(), page.vipLayout.getBtnConfirm(), page.vipLayout.getBtnTryFree()}) {
                // A getter returns null for a button its layout lacks, and that button is skipped.
                if (buy == null) continue;
                Screen.click(buy);
                // The store's purchase screen must already be finishing right after the click,
                // which is the user's cancel.
                assertTrue(Host.purchaseFlow().isFinishing());
                // One second of looper time lets the page handle the cancelled purchase before its
                // state is checked.
                Screen.idleFor(Duration.ofSeconds(1));
                assertFalse(VipState.isVip());
                assertFalse(page.isFinishing());
            }
        }
        Screen.click(page.vipLayout.getTvRestore());
        String failed = page.getString(R.string.subs_buy_failed);
        // With nothing owned, restore ends in the same buy-failed toast that a failed purchase
        // shows.
        Screen.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("nothing to restore", VipState.isVip());

        // The token is added both to the store, where restore finds the purchase, and to the
        // server, which is then asked to verify it.
        playStore.addPurchase("token-restore", "record_vip_yearly");
        server.pay.addPurchase("token-restore");
        Thread.sleep(600); // the page takes a second tap on the same view only after half a second
        Screen.click(page.vipLayout.getTvRestore());
        // payment_state is read with 2 as its default, so a key that was never written can never
        // match 1.
        Screen.idleUntil(() -> MMKV.defaultMMKV().getInt("payment_state", 2) == 1); // the server verified the token
        assertTrue(VipState.isVip());
    }
}
