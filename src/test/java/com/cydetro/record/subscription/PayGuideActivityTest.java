/*
 * Follows the first-start path into the subscription guide. MainActivity started with
 * IS_FIRST_START_KEY must launch PayGuideActivity, whose week, quarter and year rows must each
 * show a price. Confirming must then start an ACTION_VIEW intent with data, expecting a result.
 * When that intent comes back with RESULT_CANCELED, the page must show the buy-failed toast, leave
 * VipState not VIP and stay open.
 */
package com.cydetro.record.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class PayGuideActivityTest extends Host {
    @Test
    public void firstStartPayGuideListsPlansAndAnAbandonedPaymentFails() throws Exception {
        Host.createProviders();
        Intent firstStart = new Intent().putExtra("IS_FIRST_START_KEY", true);
        // setup() runs create, start and resume, so MainActivity's first-start handling has
        // already started its next activity by the time the shadow is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, firstStart).setup().get();
        // getNextStartedActivity takes the earliest intent started with startActivity off
        // Robolectric's queue, so the guide has to be the first activity home starts.
        Intent guide = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PayGuideActivity.class.getName(), guide.getComponent().getClassName());
        PayGuideActivity page = Robolectric.buildActivity(PayGuideActivity.class, guide).setup().get();
        for (TextView plan : new TextView[]{page.vipLayout.tvWeek, page.vipLayout.tvQuarter, page.vipLayout.tvYear}) {
            assertFalse("each plan row shows its price", plan.getText().toString().isEmpty());
        }

        // The selected week plan signs an auto-renew agreement in Alipay; the user comes back without paying.
        ShadowActivity shadow = Shadows.shadowOf(page);
        while (shadow.getNextStartedActivityForResult() != null) ; // the pay guide's own start from home
        // The queue of result-expecting starts was drained just before, so whatever is peeked next
        // was started by this click.
        page.vipLayout.btnConfirm.performClick();
        // waitFor returns a boolean, so a launch that never comes fails this assertion with its
        // message.
        assertTrue("the agreement opens in Alipay", Screen.waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 50));
        // peek leaves the entry queued; only its intent is needed, to match the result handed back
        // below.
        Intent alipay = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertNotNull(alipay.getData());
        // Robolectric hands RESULT_CANCELED with no data to the page's onActivityResult for this
        // intent, as if the user came back from Alipay without paying.
        shadow.receiveResult(alipay, Activity.RESULT_CANCELED, null);

        String failed = page.getString(R.string.subs_buy_failed);
        assertTrue("the page says it failed", Screen.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 150));
        // A cancelled agreement must not grant VIP, and the page must stay open so the user can
        // try again.
        assertFalse(VipState.isVip());
        assertFalse(page.isFinishing());
    }
}
