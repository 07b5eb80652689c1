/*
 * Creates a RepositoryViewModelFactory when invoked, passing it the repository that
 * AudioRepositoryCompanion.getInstance returns for the Context captured at construction.
 */
package audioview;

import android.content.Context;

import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioSessionProvider extends Lambda implements Function0 {
    public final Context $context;

    public AudioSessionProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RepositoryViewModelFactory(AudioRepositoryCompanion.getInstance(this.$context));
    }
}
