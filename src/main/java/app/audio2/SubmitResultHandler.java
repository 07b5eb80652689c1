/*
 * Reacts to a submit result code. A code of 1 marks the layout's audio record, saves it and closes
 * the hosting activity with an OK result, while -1 shows a toast. Every code, including null or
 * any other value, then resets the view model's stage LiveData to 0.
 */
package app.audio2;

import app.util.DimensionUtils;

import android.app.Activity;
import android.content.Context;

import app.galnodex.AudioRecord2;
import com.cydetro.record.R;
import com.cydetro.record.audio.dao.AudioDatabase;
import com.cydetro.record.human.HumanTranscriptionLayout;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitResultHandler extends Lambda implements Function1 {
    public final HumanTranscriptionLayout layout;

    public SubmitResultHandler(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        HumanTranscriptionLayout humanTranscriptionLayout = this.layout;
        if (num != null && num.intValue() == 1) {
            AudioRecord2 audioRecord2 = humanTranscriptionLayout.audio;
            if (audioRecord2 != null) {
                Integer num2 = audioRecord2.sourceType;
                // Bit 2 is OR-ed into sourceType, so 1 becomes 3 and a value that already has the
                // bit stays the same; a null sourceType stays null.
                audioRecord2.sourceType = num2 != null ? Integer.valueOf(num2.intValue() | 2) : null;
                AudioDatabase.instance.audioDao().update(audioRecord2);
            }
            Context context = humanTranscriptionLayout.getContext();
            // When the layout's context is not an Activity, the record is still saved but nothing
            // finishes.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                activity.finish();
            }
        } else if (num != null && num.intValue() == -1) {
            humanTranscriptionLayout.getClass();
            DimensionUtils.showToast(humanTranscriptionLayout, R.string.message_sent_desc);
        }
        ViewUtilsKt.setIfChanged(HumanTranscriptionLayout.viewModelOf(humanTranscriptionLayout).stageLiveData, 0);
        return Unit.INSTANCE;
    }
}
