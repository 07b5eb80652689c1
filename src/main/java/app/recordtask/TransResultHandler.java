/*
 * Callback that takes a record and a status code, updates the repository and posts a progress
 * value to TransViewModel. Status 200 stores the record, adds its audio duration to the FileQuota
 * total and logs that total, then posts 66. Status 300 stores a non-null record and posts 10.
 * Status 400 stores the record, posts 18, calls UsageMilestone.reached and launches
 * ProcessQueueTask on the IO dispatcher. Any other code does nothing.
 */
package app.recordtask;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


import app.galnodex.AudioRecord2;

import app.prefs.OnePennyFlag;
import audio.limit.FileQuota;

import com.cydetro.record.audio.viewmodel.TransViewModel;

public final class TransResultHandler extends Lambda<Unit> implements Function2<AudioRecord2, Integer, Unit> {
	public final TransViewModel viewModel;

	public TransResultHandler(TransViewModel transViewModel) {
		super(2);
		this.viewModel = transViewModel;
	}

	@Override
	public final Unit invoke(AudioRecord2 record, Integer statusValue) {
		// A null status throws NullPointerException here.
		int intValue = ((Number) statusValue).intValue();
		TransViewModel transViewModel = viewModel;
		if (intValue == 200) {
			transViewModel.repository.update(record);
			if (record != null) {
				long duration = record.audioDuration;
				FileQuota.INSTANCE.getClass();
				// Example: with usedMillis at 60000 and a duration of 15000, the total becomes
				// 75000, which is the value logged next.
				FileQuota.usedMillis += duration;
				OnePennyFlag onePennyFlag = OnePennyFlag.INSTANCE;
				long usedMillis = FileQuota.usedMillis;
				onePennyFlag.getClass();
				OnePennyFlag.logEvent("audio_time_used", usedMillis);
			}
			transViewModel.progressState.postValue(66);
		} else if (intValue != 300) {
			if (intValue == 400) {
				// Unlike the 300 branch, update is called here even when record is null.
				transViewModel.repository.update(record);
				transViewModel.progressState.postValue(18);
				UsageMilestone.reached();
				if (record != null) {
					CoroutineScope scope = ViewModelKt.getViewModelScope(transViewModel);
					CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
					CoroutineExceptionHandler.Key exceptionKey = CoroutineExceptionHandler.Key;
					TranscribeExceptionHandler transcribeExceptionHandler = new TranscribeExceptionHandler(exceptionKey);
					ioDispatcher.getClass();
					// Started with the default start mode; the handler keeps failures of
					// ProcessQueueTask from escaping.
					BuildersKt.launch(scope, transcribeExceptionHandler.plus(ioDispatcher), CoroutineStart.DEFAULT, new ProcessQueueTask(record, null));
				}
			}
		} else {
			if (record != null) {
				transViewModel.repository.update(record);
			}
			transViewModel.progressState.postValue(10);
		}
		return Unit.INSTANCE;
	}
}
