// Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.MdidSdkHelper (vendor AAR, not served on
// Maven Central). Only InitSdk is called (by oaid.OaidHolder); no device-id service exists here, so
// it answers "not supported" at once, with no id.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return 0;
    }
}
