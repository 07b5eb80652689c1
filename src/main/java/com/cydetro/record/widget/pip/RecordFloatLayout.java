/*
 * Builds a black, full-size column with a time line above a two-line sentence line, then follows
 * two app-wide LiveData while attached. observeForever ties the observers to no lifecycle, so
 * attach and detach alone start and stop the updates, using the same observer instances for both.
 */
package com.cydetro.record.widget.pip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.audio.AudioHolder;
import app.galnodex.SentenceEntity;
import audio.limit.TimerState;
import com.cydetro.record.utils.ViewUtilsKt;
import speech.stream.TranslateManager;

import java.util.List;

/**
 * Content view that MainActivity shows while the activity is in picture-in-picture mode: the
 * recording's time and its latest sentence, from the LiveData the recording page observes.
 */
public final class RecordFloatLayout extends FrameLayout {
    public final TextView timeText;
    public final TextView sentenceText;
    /**
     * These are kept as fields so removeObserver gets the exact instances that were registered. A
     * value of another type throws on the cast.
     */
    private final Observer<Object> timeObserver = value -> showTime((TimerState) value);
    private final Observer<Object> sentenceObserver = value -> showSentence((List<?>) value);

    public RecordFloatLayout(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        // TextView.setTextSize takes sp here, so both sizes follow the user's font scale.
        timeText.setTextSize(20f);
        sentenceText = new TextView(context);
        sentenceText.setTextColor(Color.WHITE);
        sentenceText.setTextSize(12f);
        sentenceText.setMaxLines(2);
        column.addView(timeText);
        column.addView(sentenceText);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AudioHolder.statusLive.observeForever(timeObserver);
        // LiveData sends its current value on registration, so the texts fill in at once.
        TranslateManager.translateStateData.observeForever(sentenceObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AudioHolder.statusLive.removeObserver(timeObserver);
        TranslateManager.translateStateData.removeObserver(sentenceObserver);
    }

    private void showTime(TimerState state) {
        // A null state shows zero seconds.
        timeText.setText(ViewUtilsKt.formatClock(state != null ? state.seconds : 0));
    }

    private void showSentence(List<?> sentences) {
        // Only the last sentence is shown: from three entries, the third. An empty or null list,
        // or a last item that is not a SentenceEntity, clears the text.
        Object last = sentences == null || sentences.isEmpty() ? null : sentences.get(sentences.size() - 1);
        sentenceText.setText(last instanceof SentenceEntity ? ((SentenceEntity) last).getSentence() : null);
    }
}
