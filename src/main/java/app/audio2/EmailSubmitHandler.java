/*
 * Handles a click on the submit button by checking the layout's requirement text as an email
 * address. When the text passes, it uploads the audio file of the record held in the view model's
 * price LiveData as a multipart form, together with that email. The view model's loading and
 * progress LiveData are set before the upload starts. The same view model goes to the progress
 * listener, the error handler and the coroutine, which runs on the main scope with the IO
 * dispatcher.
 */
package app.audio2;

import app.util.DimensionUtils;

import android.view.View;

import app.BaseApplication;
import analytics.Analytics;
import app.tasks.DeviceInfo;
import app.galnodex.AudioRecord2;
import app.network.AudioFileBody;
import com.google.android.material.button.MaterialButton;
import com.cydetro.record.R;
import com.cydetro.record.human.HumanTranscriptionLayout;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MultipartBody;

import java.io.File;
import java.util.regex.Pattern;

public final class EmailSubmitHandler extends Lambda implements Function1 {
    public final MaterialButton button;
    public final HumanTranscriptionLayout layout;

    public EmailSubmitHandler(HumanTranscriptionLayout layout, MaterialButton button) {
        super(1);
        this.layout = layout;
        this.button = button;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        HumanTranscriptionLayout humanTranscriptionLayout = this.layout;
        String valueOf = String.valueOf(humanTranscriptionLayout.requirementView.getText());
        if (!Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matcher(valueOf).find()) {
            DimensionUtils.showToast(this.button, R.string.email_incorrect);
        } else {
            OrderDetailsViewModel viewModelOf = HumanTranscriptionLayout.viewModelOf(humanTranscriptionLayout);
            viewModelOf.getClass();
            AudioRecord2 audioRecord2 = (AudioRecord2) viewModelOf.priceLiveData.getValue();
            // With no record, or a record without an audio path, the click ends with no toast and
            // no upload.
            if (audioRecord2 != null) {
                String audioPath = audioRecord2.audioPath;
                if (audioPath != null) {
                    Analytics.logEvent("expertTran_orderDetails_place", null, null);
                    // Loading is set true and progress reset to 0 before anything is sent, so a
                    // percentage from an earlier upload does not stay in progressLiveData.
                    ViewUtilsKt.setIfChanged(viewModelOf.loadingLiveData, Boolean.TRUE);
                    ViewUtilsKt.setIfChanged(viewModelOf.progressLiveData, 0);
                    File audioFile = new File(audioPath);
                    DownloadProgressListener listener = new DownloadProgressListener(viewModelOf);
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    // keyfrom joins product, channel and a fixed suffix with dots; product "p" and
                    // channel "c" give "p.c.android".
                    builder.addFormDataPart("keyfrom", BaseApplication.getInstance().getProduct() + "." + DeviceInfo.channel.getValue() + ".android");
                    builder.addFormDataPart("email", valueOf);
                    builder.addPart(MultipartBody.Part.createFormData("file", audioFile.getName(), new AudioFileBody(audioFile, listener)));
                    MultipartBody body = builder.build();
                    CoroutineScope scope = CoroutineScopeKt.MainScope();
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                    ProgressErrorHandler progressErrorHandler = new ProgressErrorHandler(handlerKey, viewModelOf);
                    dispatcher.getClass();
                    // plus merges the error handler and the IO dispatcher into one context. launch
                    // returns at once, and the coroutine receives the built body and the view
                    // model.
                    BuildersKt.launch(scope, progressErrorHandler.plus(dispatcher), CoroutineStart.DEFAULT, new SubmitOrderCoroutine(body, viewModelOf, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
