package app.audio2;

import android.view.View;

import app.AppInstanceHolder;
import app.BaseApplication;
import app.analytics.Analytics;
import app.analytics.DeviceInfo;
import app.galnodex.AudioRecord2;
import app.network.AudioFileBody;
import com.google.android.material.button.MaterialButton;
import com.cydetro.record.R;
import com.cydetro.record.human.HumanTranscriptionLayout;
import com.cydetro.record.utils.ViewUtilsKt;
import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;
import Z4.U_2;

import f5.N_2;
import f5.O_2;
import f5.P_2;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Click handler for the submit button. It checks the typed email, then uploads the priced audio
 * file with keyfrom, email and a file part.
 */
public final class EmailSubmitHandler extends n_2 implements l_2 {
    public final MaterialButton button;
    public final HumanTranscriptionLayout layout;

    public EmailSubmitHandler(HumanTranscriptionLayout layout, MaterialButton button) {
        super(1);
        this.layout = layout;
        this.button = button;
    }

    @Override
    public final Object i(Object obj) {
        m_2.f((View) obj, "it");
        HumanTranscriptionLayout humanTranscriptionLayout = this.layout;
        String valueOf = String.valueOf(humanTranscriptionLayout.inputField.getText());
        if (!Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matcher(valueOf).find()) {
            // Nothing is sent on a failed match.
            Z4.L_2.J(this.button, R.string.email_incorrect);
        } else {
            OrderDetailsViewModel viewModelOf = HumanTranscriptionLayout.viewModelOf(humanTranscriptionLayout);
            viewModelOf.getClass();
            AudioRecord2 audioRecord2 = (AudioRecord2) viewModelOf.priceLiveData.d();
            // With no priced record or no audio path, the click does nothing and shows no message.
            if (audioRecord2 != null) {
                String audioPath = audioRecord2.audioPath;
                if (audioPath != null) {
                    Analytics.logEvent("expertTran_orderDetails_place", null, null, 30);
                    // Loading and progress are set before the upload starts, so progress for this
                    // upload counts from 0.
                    ViewUtilsKt.setIfChanged(viewModelOf.loadingLiveData, Boolean.TRUE);
                    ViewUtilsKt.setIfChanged(viewModelOf.progressLiveData, 0);
                    File audioFile = new File(audioPath);
                    // The listener is handed to the file body, which is what ties upload progress
                    // to this view model.
                    DownloadProgressListener listener = new DownloadProgressListener(viewModelOf);
                    N_2 builder = new N_2();
                    builder.d(P_2.f);
                    BaseApplication.Companion.getClass();
                    // keyfrom is the product, the channel and "android", joined by dots.
                    builder.a("keyfrom", AppInstanceHolder.getInstance().getProduct() + "." + DeviceInfo.getChannel(AppInstanceHolder.getInstance()) + ".android");
                    builder.a("email", valueOf);
                    builder.b(O_2.c("file", audioFile.getName(), new AudioFileBody(audioFile, listener)));
                    P_2 body = builder.c();
                    kotlinx.coroutines.internal.e_2 scope = J0.b_2.b();
                    kotlinx.coroutines.scheduling.f_2 dispatcher = U_2.b;
                    Z4.A_2 handlerKey = Z4.B_2.o;
                    ProgressErrorHandler progressErrorHandler = new ProgressErrorHandler(handlerKey, viewModelOf);
                    dispatcher.getClass();
                    d1.b_2.t(scope, L0.d_2.t(progressErrorHandler, dispatcher), new SubmitOrderCoroutine(body, viewModelOf, null), 2);
                }
            }
        }
        return r_2.a;
    }
}
