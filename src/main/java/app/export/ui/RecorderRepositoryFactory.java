/*
 * Supplies a RepositoryViewModelFactory on demand. Each invoke looks up the AudioRepository for
 * the stored context and wraps it in a new factory, so no lookup happens until invoke runs.
 */
package app.export.ui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecorderRepositoryFactory extends Lambda implements Function0 {
    public final Context context;

    public RecorderRepositoryFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(context);
        return new RepositoryViewModelFactory(repository);
    }
}
