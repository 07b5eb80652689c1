// Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.JLibrary (vendor AAR, not served on
// Maven Central). Only InitEntry is called; it has nothing to load here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
