/*
 * Supplies a view-model factory for audio data. Each invoke fetches the AudioRepository for the
 * stored context through AudioRepositoryCompanion.getInstance and wraps it in a new
 * RepositoryViewModelFactory, so repeated calls build separate factory objects.
 */
package app.home.views;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordRepositoryProvider2 extends Lambda implements Function0 {
    public final Context context;

    public RecordRepositoryProvider2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AudioRepository audioRepository = AudioRepositoryCompanion.getInstance(this.context);
        return new RepositoryViewModelFactory(audioRepository);
    }
}
