/*
 * Lazily supplies a RepositoryViewModelFactory backed by the shared AudioRepository. The result is
 * returned untyped, as Object.
 */
package app.audio.ui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TranscriptionRepositoryFactory extends Lambda implements Function0 {
    public final Context context;

    public TranscriptionRepositoryFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AudioRepository audioRepository = AudioRepositoryCompanion.getInstance(this.context);
        // Each call builds a new factory around whatever instance getInstance returns for the
        // context.
        return new RepositoryViewModelFactory(audioRepository);
    }
}
