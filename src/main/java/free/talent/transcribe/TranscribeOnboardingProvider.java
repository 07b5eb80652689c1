/*
 * Supplies the onboarding page sequences for the transcription app, building the page views from
 * the stored context. The first and third getters return the privacy notice and then the guide.
 * The second appends a code-fetch page and a code-verify page after those two.
 */
package free.talent.transcribe;

import kotlin.collections.CollectionsKt;

import onboarding.OnboardingPageProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.cydetro.record.guide.GuideLayout;
import com.cydetro.record.guide.PrivacyNoticeLayout;
import com.cydetro.record.login.FetchCodeLayout;
import com.cydetro.record.login.VerifyCodeLayout;

import java.util.ArrayList;

/***
 * 录音转文字的引导
 * 
 */
public final class TranscribeOnboardingProvider extends OnboardingPageProvider {

    /**
     * 获取通用模式的Pages
     */
    @Override
    public ArrayList<View> getOnboardingGuest() {

        // Each call builds a new list of new views, so no page instance is shared between calls.
        return CollectionsKt.arrayListOf(new View[]{new PrivacyNoticeLayout(context), new GuideLayout(context)});

    }

    /**
     * 获取VIVO游客模式需要的Pages
     */
    @Override
    public ArrayList<View> getOnboardingVivoGuest() {

        return CollectionsKt.arrayListOf(new View[]{new PrivacyNoticeLayout(context), new GuideLayout(context), new FetchCodeLayout(context), new VerifyCodeLayout(context)});

    }

    @Override
    public ArrayList<View> getOnboardingVivoLoggedIn() {

        return CollectionsKt.arrayListOf(new View[]{new PrivacyNoticeLayout(context), new GuideLayout(context)});

    }


    /**
     * A null context throws in checkNotNullParameter before any field is set, and the getters
     * depend on the context stored here.
     */
    public TranscribeOnboardingProvider(Context context) {

        super();

        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

    }

    public final Context context;

}
