/*
 * Handles a tap on one transcript row by seeking the play bar of the nearest enclosing
 * AudioPlayLayout to the start of the row's sentence. The argument passed to invoke is not used.
 */
package audioui;

import android.view.View;
import android.view.ViewParent;

import app.galnodex.SentenceEntity;

import com.cydetro.record.play.AudioPlayItemLayout;
import com.cydetro.record.play.AudioPlayLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a transcript row seeks the player of the enclosing AudioPlayLayout to the start of the
 * row's sentence; a row with no sentence, or outside a player page, ignores the tap.
 */
public final class ItemClickHandler extends Lambda implements Function1 {
    public final AudioPlayItemLayout row;

    public ItemClickHandler(AudioPlayItemLayout row) {
        super(1);
        this.row = row;
    }

    @Override
    public final Object invoke(Object obj) {
        SentenceEntity sentence = this.row.itemModel;
        if (sentence != null) {
            ViewParent parent = this.row.getParent();
            // Walks up the view tree until it finds an AudioPlayLayout or passes the root, so the
            // row may sit at any depth inside the player.
            while (parent != null && !(parent instanceof AudioPlayLayout)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                ((AudioPlayLayout) parent).getPlayBar().seekTo(sentence.getBegin(), false);
            }
        }
        return Unit.INSTANCE;
    }
}
