/*
 * Robolectric test of two settings features. A redeem code the server does not know is refused
 * without granting VIP. Once the server holds a signed payment agreement, a cancel row appears,
 * shows the agreement's amount and next charge, and can end the agreement. openSettings starts a
 * new MainActivity, waits for the VIP status, and taps the settings icon. The settings screen
 * therefore reflects the server's state at the moment of each call.
 */
package com.cydetro.record.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.more.ui.RedeemCodeLayout;
import com.cydetro.record.more.ui.TerminateSignLayout;
import free.talent.transcribe.TranscribeHomeLayout;
import java.time.LocalDate;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class RedeemAndCancelTest extends Host {
    /** The app's VIP flag is a static: the next test class starts unpaid again. */
    @After
    public void clearVip() {
        VipState.setVip(false);
    }

    @Test
    public void unknownRedeemCodeIsRefusedAndAnAgreementCanBeCancelled() throws Exception {
        Host.createProviders();
        MainActivity main = openSettings();
        // Before any agreement exists, the settings screen has no cancel row.
        assertNull("no agreement, no cancel row", find(main, Screen.text(main.getString(R.string.settings_cancel_account))));
        find(main, Screen.text(main.getString(R.string.redeem_code_title))).performClick();
        Screen.idle();
        RedeemCodeLayout redeem = (RedeemCodeLayout) Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof RedeemCodeLayout);
        ShadowInputMethodManager keyboard = Shadows.shadowOf(main.getSystemService(InputMethodManager.class));
        // Opening the redeem panel must raise the soft keyboard.
        assertTrue("the keyboard opens for the code", keyboard.isSoftInputVisible());
        redeem.codeInput.setText("NOTACODE42");
        // rightLabel submits the code, and leftLabel below closes the panel.
        redeem.rightLabel.performClick();
        String failed = main.getString(R.string.unlock_failed);
        assertTrue("an unknown code is refused", Screen.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(VipState.isVip());
        redeem.leftLabel.performClick();
        Screen.idle();
        assertFalse("and closes with the panel", keyboard.isSoftInputVisible());

        server.pay.signAgreement("0_week_all_22_250916_it"); // the test's own call: an agreement signed in Alipay
        // A new home and settings screen are opened so that the newly signed agreement is read
        // from the server.
        MainActivity signed = openSettings();
        find(signed, Screen.text(signed.getString(R.string.settings_cancel_account))).performClick();
        // The expected amount is the string resource filled in with 22.00.
        String amount = signed.getString(R.string.terminate_sign_amount, "22.00");
        assertTrue("the cancel screen shows the agreement", Screen.waitFor(() -> find(signed, v -> v instanceof TerminateSignLayout) != null
                && find(signed, Screen.text(amount)) != null));
        // The next charge is seven days from today, formatted through the string resource.
        String expiry = signed.getString(R.string.terminate_sign_next_charge, LocalDate.now().plusDays(7)); // the stand-in's week
        assertNotNull("and its next charge", find(signed, Screen.textStartingWith(expiry)));
        find(signed, Screen.text(signed.getString(R.string.terminate_sign_action))).performClick();
        String ended = signed.getString(R.string.request_succeeded_toast);
        assertTrue("the agreement is ended", Screen.waitFor(() -> ended.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Home, once the start's status check is in, then the settings icon. */
    private static MainActivity openSettings() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // vipLiveData becomes non-null once the status check answers. The result of waitFor is not
        // asserted here.
        Screen.waitFor(() -> VipState.vipLiveData.getValue() != null);
        ((TranscribeHomeLayout) find(main, v -> v instanceof TranscribeHomeLayout)).settingIcon.performClick();
        Screen.idle();
        return main;
    }

    private static View find(MainActivity main, Predicate<View> match) {
        // Looks only through the activity's decor view, not through the windows of any dialogs.
        return Screen.find(main.getWindow().getDecorView(), match);
    }
}
