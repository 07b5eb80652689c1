/*
 * ViewModelProvider factory that builds any requested ViewModel class by reflection, passing the
 * one repository held here to the class's public constructor that takes an AudioRepository.
 */
package app.recordtask;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.galnodex.AudioRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
    public final AudioRepository repository;

    public RepositoryViewModelFactory(AudioRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors, so a class without one taking exactly
            // AudioRepository fails with NoSuchMethodException.
            Object newInstance = modelClass.getConstructor(AudioRepository.class).newInstance(this.repository);
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026 .newInstance(repository)");
            return (T) newInstance;
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw here only lets the method end without a
            // return value.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
