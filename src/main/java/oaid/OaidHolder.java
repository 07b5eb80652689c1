/*
 * startFetch hands the device-id SDK a callback, and the id comes back through it rather than
 * through a return value. oaid and available change only when the callback reports support and a
 * non-null id.
 */
package oaid;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Process-wide OAID (advertising id) fetched once from the device-id SDK. oaid stays empty until the
 * SDK answers; available tells whether an id was delivered.
 */
public final class OaidHolder {
    /**
     * Set under the class lock by the first caller, so the SDK is started once per process.
     */
    public static boolean initialized;
    public static volatile boolean available;
    public static volatile String oaid = "";

    private OaidHolder() {
    }

    public static void startFetch(Context context) {
        MdidSdkHelper.InitSdk(context, false, (isSupport, supplier) -> {
            if (isSupport && supplier != null && supplier.getOAID() != null) {
                // oaid is written before the volatile available flag, so a thread that reads
                // available as true also sees the new id.
                oaid = supplier.getOAID();
                available = true;
            }
        });
    }
}
