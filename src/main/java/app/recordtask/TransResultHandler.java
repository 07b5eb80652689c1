package app.recordtask;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import Z4.L_2;
import Z4.U_2;

import app.galnodex.AudioRecord2;

import storage.OnePennyFlag;
import quota.FileQuota;

import com.cydetro.record.audio.viewmodel.TransViewModel;

/**
 * Maps a transcription status code for a record to repository updates and a progressState value.
 */
public final class TransResultHandler extends Lambda implements Function2 {
	public final TransViewModel viewModel;

	public TransResultHandler(TransViewModel transViewModel) {
		super(2);
		this.viewModel = transViewModel;
	}

	@Override
	public final Object invoke(Object recordValue, Object statusValue) {
		AudioRecord2 record = (AudioRecord2) recordValue;
		int intValue = ((Number) statusValue).intValue();
		TransViewModel transViewModel = viewModel;
		// 200: saves the record, adds its duration to the used quota and logs the running total,
		// then posts 66.
		if (intValue == 200) {
			transViewModel.repository.update(record);
			if (record != null) {
				long duration = record.audioDuration;
				FileQuota.INSTANCE.getClass();
				// Quota grows by each success; for example 5000 used plus 3000 gives 8000 logged.
				FileQuota.usedMillis += duration;
				OnePennyFlag onePennyFlag = OnePennyFlag.INSTANCE;
				long usedMillis = FileQuota.usedMillis;
				onePennyFlag.getClass();
				OnePennyFlag.logEvent("audio_time_used", usedMillis);
			}
			transViewModel.progressState.k(66);
		} else if (intValue != 300) {
			if (intValue == 400) {
				transViewModel.repository.update(record);
				transViewModel.progressState.k(18);
				L_2.L();
				if (record != null) {
					CoroutineScope scope = L_2.v(transViewModel);
					f_2 ioDispatcher = U_2.b;
					CoroutineExceptionHandler.Key exceptionKey = CoroutineExceptionHandler.Key;
					TranscribeExceptionHandler transcribeExceptionHandler = new TranscribeExceptionHandler(exceptionKey);
					ioDispatcher.getClass();
					// Start mode 2 is passed to the launch call; the handler keeps failures of
					// ProcessQueueTask from escaping.
					d1.b_2.t(scope, L0.d_2.t(transcribeExceptionHandler, ioDispatcher), new ProcessQueueTask(record, null), 2);
				}
			}
		} else {
			// 300: saves only a non-null record, but posts 10 in every case.
			if (record != null) {
				transViewModel.repository.update(record);
			}
			transViewModel.progressState.k(10);
		}
		return Unit.INSTANCE;
	}
}
