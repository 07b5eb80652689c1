/*
 * Holds transcription state: a progress LiveData that starts at 1, a FileUploader whose results go
 * to TransResultHandler, and an AudioRepository. Construction launches
 * StartTranscriptionsContinuation when the network is available. onCreate resets repository
 * statuses when FileQuota reports no run. transcribe launches ImportAudioJob for a new file. All
 * coroutines run in viewModelScope on the IO dispatcher, so clearing the view model cancels them.
 */
package com.cydetro.record.audio.viewmodel;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import app.GuidePreferences;
import app.galnodex.AudioRepository;
import app.recordtask.ImportAudioJob;
import app.recordtask.StartTranscriptionsContinuation;
import app.recordtask.TransErrorHandler;
import app.recordtask.TransImportErrorHandler;
import app.recordtask.TransResultHandler;
import app.transcribe.task.FileUploader;

import com.cydetro.common.ContextProvider;
import com.cydetro.record.utils.ViewUtilsKt;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import audio.limit.FileQuota;


public final class TransViewModel extends ViewModel implements DefaultLifecycleObserver {

    public final AudioRepository repository;

    public final MutableLiveData progressState;

    public final FileUploader stateFlow;

    @Keep
    public TransViewModel(AudioRepository repository) {
        super();
        this.repository = repository;
        this.progressState = new MutableLiveData(Integer.valueOf(1));
        this.stateFlow = new FileUploader(new TransResultHandler(this));
        if (ViewUtilsKt.isNetworkAvailable(ContextProvider.appContext)) {
            // Failures in this coroutine go to TransErrorHandler. Without a network at
            // construction, nothing is launched here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), (new TransErrorHandler(CoroutineExceptionHandler.Key, this)).plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new StartTranscriptionsContinuation(this, null));
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // This runs only if the object is registered as a lifecycle observer. Statuses are kept
        // while FileQuota reports a run in progress.
        if (!FileQuota.isRunning()) {
            this.repository.resetAllStatus();
        }
    }

    public final void transcribe(String lang, Uri uri, long duration) {
        ViewUtilsKt.setIfChanged(GuidePreferences.timeState, 0);
        // postValue may be called from any thread. Observers receive the value on the main thread,
        // and only the latest of several quick posts is delivered.
        this.progressState.postValue(4);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), (new TransImportErrorHandler(CoroutineExceptionHandler.Key, this)).plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new ImportAudioJob(this, lang, uri, duration, null));
    }
}
