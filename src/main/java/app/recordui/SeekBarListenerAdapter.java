/*
 * Forwards each seek bar progress value, boxed as an Integer, to the wrapped function, whether or
 * not the user made the change; touch start and stop do nothing.
 */
package app.recordui;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

public final class SeekBarListenerAdapter implements SeekBar.OnSeekBarChangeListener {
  public final Function1 callback;

  public SeekBarListenerAdapter(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    callback.invoke(i);
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
  }
}
