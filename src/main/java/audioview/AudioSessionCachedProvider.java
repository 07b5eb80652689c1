/*
 * Supplies a RepositoryViewModelFactory on demand: each invoke call builds a new factory around
 * the repository that AudioRepositoryCompanion.getInstance returns for the captured Context.
 */
package audioview;

import android.content.Context;

import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioSessionCachedProvider extends Lambda implements Function0 {
    public final Context $context;

    public AudioSessionCachedProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RepositoryViewModelFactory(AudioRepositoryCompanion.getInstance(this.$context));
    }
}
