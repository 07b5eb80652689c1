/*
 * A lazily created process-wide singleton. The first init or getInstance(context) reads every
 * device and app fact into final fields and opens the preferences; later calls return that same
 * object. Because the facts are read once, later changes such as the network operator or the
 * orientation are not reflected.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * The statistics SDK's facts about the device and the app, read once, and its stored values (the
 * YDSTATS_* keys, in the preferences file named after the package, beside the yaid's).
 */
public final class SdkConfig {
    /**
     * Guarded by the class lock through the synchronized static methods.
     */
    private static SdkConfig instance;

    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final String nsv;
    public final String deviceMaker;
    public final String deviceModel;
    public final String deviceProduct;
    public final String auid;
    public final String deviceId;
    public final String networkOperator;
    public final String countryIso;
    public final String appVersion;
    public final String packageName;
    public final String mid;
    public final String screen;
    private final SharedPreferences prefs;

    private SdkConfig(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        nsv = String.valueOf(Build.VERSION.SDK_INT);
        mid = Build.VERSION.RELEASE;
        deviceMaker = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        deviceProduct = Build.PRODUCT;
        // auid and deviceId hold the same ANDROID_ID value.
        auid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = auid;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a TelephonyManager, both operator fields are null.
        networkOperator = telephony == null ? null : telephony.getNetworkOperator();
        countryIso = telephony == null ? null : telephony.getNetworkCountryIso();
        packageName = context.getPackageName();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves appVersion null instead of failing construction.
            version = null;
        }
        appVersion = version;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels as width x height in the orientation at construction, for example "1080x2340" in
        // portrait.
        screen = metrics.widthPixels + "x" + metrics.heightPixels;
        prefs = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        getInstance(context);
    }

    public static synchronized SdkConfig getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so no activity is held; the context passed to later
            // calls is ignored.
            instance = new SdkConfig(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized SdkConfig getInstance() {
        // Returns null until init or getInstance(context) has run once.
        return instance;
    }

    public String getString(String key) {
        // Null when the key was never stored.
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the new value is readable at once in this
        // process.
        prefs.edit().putString(key, value).apply();
    }
}
