/*
 * Lazily produces a view model factory: every invoke wraps the repository obtained from
 * AudioRepositoryCompanion.getInstance for the stored Context in a fresh
 * RepositoryViewModelFactory.
 */
package audioview;

import android.content.Context;

import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioSessionFallbackProvider extends Lambda implements Function0 {
    public final Context $context;

    public AudioSessionFallbackProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RepositoryViewModelFactory(AudioRepositoryCompanion.getInstance(this.$context));
    }
}
