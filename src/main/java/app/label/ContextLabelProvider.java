/*
 * Single-method callback that produces a label string from a Context.
 */
package app.label;

import android.content.Context;

public interface ContextLabelProvider {
    String resolveLabel(Context context);
}
