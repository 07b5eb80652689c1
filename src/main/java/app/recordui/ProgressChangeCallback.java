/*
 * Turns a seek bar progress into the list font size, redraws every row, and saves the progress
 * under "full_text_size_progress".
 */
package app.recordui;

import com.cydetro.record.audio.view.full.RecordingFullLayout;

import app.prefs.OnePennyFlag;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProgressChangeCallback extends Lambda implements Function1 {
  public final RecordingFullLayout layout;

  public ProgressChangeCallback(RecordingFullLayout recordingFullLayout) {
    super(1);
    this.layout = recordingFullLayout;
  }

  @Override
  public final Object invoke(Object oObject) {
    int i = ((Number) oObject).intValue();
    int SEEK_BAR_INCREMENT = 100;
    FontSizeListAdapter fontSizeListAdapter = layout.adapter;
    // Progress maps linearly: 0 gives 21, 100 gives 40, and 50 gives 21 + 50 * 19 / 100 = 30.5;
    // nothing here clamps the value.
    fontSizeListAdapter.fontSize = 21 + (((float) i) * 19.0f / SEEK_BAR_INCREMENT);
    // Rebinding every row lets onBindViewHolder apply the new size.
    fontSizeListAdapter.notifyDataSetChanged();
    String str = "full_text_size_progress";
    OnePennyFlag.saveProgress(i, str);
    return Unit.INSTANCE;
  }
}
