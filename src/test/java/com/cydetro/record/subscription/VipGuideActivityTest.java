package com.cydetro.record.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.more.DebugActivity;
import com.cydetro.record.subscription.ui.VipLayoutB;
import com.cydetro.record.subscription.ui.VipLayoutC;
import com.cydetro.record.subscription.ui.VipLayoutD;
import com.cydetro.record.subscription.ui.VipLayoutE;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class VipGuideActivityTest extends Host {
    @Test
    public void debugScreenOpensLayoutsBToEAndWithoutAStoreThePageStaysUnpaid() throws Exception {
        Host.createProviders();
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        int[] buttons = {R.id.btnVipB, R.id.btnVipC, R.id.btnVipD, R.id.btnVipE};
        Class<?>[] layouts = {VipLayoutB.class, VipLayoutC.class, VipLayoutD.class, VipLayoutE.class};
        VipGuideActivity page = null;
        for (int i = 0; i < buttons.length; i++) {
            debug.findViewById(buttons[i]).performClick();
            Intent intent = Shadows.shadowOf(debug).getNextStartedActivity();
            page = Robolectric.buildActivity(VipGuideActivity.class, intent).setup().get();
            assertTrue(layouts[i].getSimpleName() + " shows", layouts[i].isInstance(page.vipLayout));
        }
        String failed = page.getString(R.string.subs_buy_failed);
        Screen.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no store here: the products fail to load", failed, ShadowToast.getTextOfLatestToast());
        assertFalse(VipState.isVip());
        assertFalse(page.isFinishing());
    }
}
