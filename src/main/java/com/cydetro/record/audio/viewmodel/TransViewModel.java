package com.cydetro.record.audio.viewmodel;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.lifecycle.C_2;
import androidx.lifecycle.M_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.q0_2;

import app.GuidePreferences;
import app.galnodex.AudioRepository;
import app.recordtask.ImportAudioJob;
import app.recordtask.StartTranscriptionsContinuation;
import app.recordtask.TransErrorHandler;
import app.recordtask.TransErrorHandler2;
import app.recordtask.TransResultHandler;
import app.transcribe.task.FileUploader;

import com.cydetro.common.ContextProvider;
import com.cydetro.record.utils.ViewUtilsKt;

import d1.b_2;

import viewdsl.ViewFactory;

import quota.FileQuota;

import Z4.B_2;
import Z4.L_2;
import Z4.U_2;

public final class TransViewModel extends q0_2 implements f_2 {

    public final AudioRepository repository;

    public final M_2 progressState;

    public final FileUploader stateFlow;

    @Keep
    public TransViewModel(AudioRepository repository) {
        super();
        this.repository = repository;
        // Progress starts at 1 and transcribe sets it to 4.
        this.progressState = new M_2(Integer.valueOf(1));
        this.stateFlow = new FileUploader(new TransResultHandler(this));
        if (ViewUtilsKt.isNetworkAvailable(ContextProvider.appContext)) {
            // Pending transcriptions are started at construction only when a network is available,
            // and failures go to the error handler built here.
            b_2.t(L_2.v(this), ViewFactory.plusContext(new TransErrorHandler(B_2.o, this), U_2.b), new StartTranscriptionsContinuation(this, null), 2);
        }
    }

    @Override
    public final void d(C_2 owner) {
        // Statuses are reset only when no file quota work is running, so any work still in
        // progress keeps its status.
        if (!FileQuota.isRunning()) {
            this.repository.resetAllStatus();
        }
    }

    public final void transcribe(String lang, Uri uri, long duration) {
        GuidePreferences.INSTANCE.getClass();
        // Sets the guide state to 0 before the import begins.
        ViewUtilsKt.setIfChanged(GuidePreferences.stateLive, 0);
        this.progressState.k(4);
        // The import runs as a coroutine on the view model scope, so it is cancelled when the view
        // model is cleared.
        b_2.t(L_2.v(this), ViewFactory.plusContext(new TransErrorHandler2(B_2.o, this), U_2.b), new ImportAudioJob(this, lang, uri, duration, null), 2);
    }
}
