/*
 * Callers read the collected map through the public params field.
 */
package common;

import android.content.Context;

import java.util.HashMap;

/** Collects the SDK's device and app parameters of an upload; a missing (null) value is left out. */
public final class ParamBuilder {
    public final Context context;
    public HashMap params = new HashMap();

    public ParamBuilder(Context context) {
        this.context = context;
    }

    public void put(String key, String value) {
        // A null value leaves any earlier entry for the key in place; a non-null value replaces
        // it.
        if (value != null) {
            params.put(key, value);
        }
    }
}
