package com.cydetro.record.widget.pip;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Content view that MainActivity shows while the activity is in picture-in-picture mode.
 */
public final class RecordFloatLayout extends FrameLayout {
    public RecordFloatLayout(Context context) {
        super(context);
    }
}
