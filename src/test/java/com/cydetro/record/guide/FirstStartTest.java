/*
 * Robolectric tests of a fresh install's path from the launcher through GuideActivity, run against
 * the server's login part. The path goes through the consent dialog, the onboarding page, the
 * phone-number page and then the code page. codePage takes each test as far as the code page, and
 * page reads the current layout as the container's first child. The first test checks that a wrong
 * code is refused and the issued one signs in, sets the stored login and guide flags, and opens
 * home, which then reports an activation event. The second makes the status sync after the code
 * fail, and checks that the page recovers with a message.
 */
package com.cydetro.record.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.login.FetchCodeLayout;
import com.cydetro.record.login.VerifyCodeLayout;
import com.tencent.mmkv.MMKV;
import free.talent.transcribe.TranscribeHomeLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class FirstStartTest extends Host {
    /**
     * The national number without a prefix, which the server knows as +86 followed by these
     * digits.
     */
    private static final String PHONE = "13800138000";

    @BeforeClass
    public static void knownNumber() {
        // Registered once for the whole class, before any test sends a code to it.
        server.login.addNumber("+86" + PHONE);
    }

    @Test
    public void freshInstallRunsConsentOnboardingAndSmsLoginIntoHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GuideActivity guide = codePage();
        String issued = server.login.issuedCode("+86" + PHONE);
        VerifyCodeLayout codePage = (VerifyCodeLayout) page(guide);
        // Always a code that differs from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        codePage.codeInput.setText(issued.equals("000000") ? "111111" : "000000");
        codePage.refreshIcon.performClick();
        assertTrue("a wrong code is refused", Screen.waitFor(() -> app.getString(R.string.verification_code_wrong).equals(ShadowToast.getTextOfLatestToast())));
        // A refused code leaves the stored login flag false.
        assertFalse(MMKV.defaultMMKV().decodeBool("USER_SHOULD_LOGIN"));

        Thread.sleep(600); // past the click debounce, which reads the wall clock
        codePage.codeInput.setText(issued);
        codePage.refreshIcon.performClick();
        // The guide finishing is the sign that the correct code was accepted.
        assertTrue("the issued code signs in and the guide ends", Screen.waitFor(guide::isFinishing));
        assertTrue(MMKV.defaultMMKV().decodeBool("USER_SHOULD_LOGIN"));
        assertTrue(MMKV.defaultMMKV().decodeBool("new_user_guide"));
        // A new account starts without VIP.
        assertFalse(VipState.isVip());

        Intent home = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // This extra marks home as opened by the first start.
        assertTrue(home.getBooleanExtra("IS_FIRST_START_KEY", false));
        // Robolectric records the started intent but does not open it, so home is built from that
        // intent here.
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        Screen.idle();
        assertNotNull("home shows", Screen.find(main.getWindow().getDecorView(), v -> v instanceof TranscribeHomeLayout));
        // server.adEvents collects the events the app has reported, and the first start must send
        // one of type ACTIVATION.
        assertTrue("the first start sends its activation event", Screen.waitFor(() -> server.adEvents.stream().anyMatch(e -> "ACTIVATION".equals(e.get("eventType")))));
    }

    @Test
    public void aFailedStatusSyncAfterTheCodeEndsTheWaitWithAMessage() throws Exception {
        GuideActivity guide = codePage();
        VerifyCodeLayout codePage = (VerifyCodeLayout) page(guide);
        codePage.codeInput.setText(server.login.issuedCode("+86" + PHONE));
        server.setStatusFailing(true); // the test's own call: the status sync after the code fails
        codePage.refreshIcon.performClick();
        // Both must hold: the button is enabled again, and the latest toast is the failure text.
        assertTrue(Screen.waitFor(() -> codePage.refreshIcon.isEnabled()
                && guide.getString(R.string.request_failed).equals(ShadowToast.getTextOfLatestToast())));
        // Reset here so that later tests get a working status call.
        server.setStatusFailing(false);
    }

    /** A fresh install's consent and onboarding, then the number sent: the page for its code. */
    private static GuideActivity codePage() throws Exception {
        Host.createProviders();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent must resolve to GuideActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        Screen.idle();

        // Consent arrives as a dialog on start, and its agree button is found by its text.
        Dialog consent = ShadowDialog.getLatestDialog();
        Screen.findText(consent.getWindow().getDecorView(), app.getString(R.string.privacy_agree)).performClick();
        Screen.idle();
        assertTrue(page(guide) instanceof GuideLayout);
        ((GuideLayout) page(guide)).continueButton.performClick();
        Screen.idle();

        FetchCodeLayout phonePage = (FetchCodeLayout) page(guide);
        assertEquals(app.getString(R.string.login_title), phonePage.getTitle().getText().toString());
        phonePage.codeInput.setText(PHONE);
        phonePage.sendCodeButton.performClick();
        assertTrue("the code page follows the sent code", Screen.waitFor(() -> page(guide) instanceof VerifyCodeLayout));
        assertNotNull(server.login.issuedCode("+86" + PHONE));
        // Read right after the send, so a value above 50 shows the countdown has only just begun.
        assertTrue("the number waits out the server's resend countdown", FetchCodeLayout.viewModelOf(phonePage).getRemainingSeconds() > 50);

        return guide;
    }

    private static View page(GuideActivity guide) {
        // Each step above casts this first child to the layout it expects at that point.
        return guide.container.getChildAt(0);
    }
}
