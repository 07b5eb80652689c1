/*
 * A dialog button listener whose click does nothing, for buttons that need no action.
 */
package com.cydetro.record.utils;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
