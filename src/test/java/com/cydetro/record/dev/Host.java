/*
 * A base class for Robolectric tests and a set of static device helpers. A subclass gets a
 * BackendServer started before its tests and stopped after them, plus a new PlayStore installed
 * before each test, both held in static fields. purchaseFlow answers purchases from whichever
 * store was installed last. The static helpers also run without a subclass, as RunApp uses them.
 */
package com.cydetro.record.dev;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation.ActivityResult;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import com.android.billingclient.api.ProxyBillingActivity;
import com.cydetro.common.ContextProvider;
import java.io.IOException;
import java.util.function.LongToIntFunction;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import stubs.BackendServer;
import stubs.PlayStore;

/**
 * The host's part that Robolectric leaves out: a device creates the manifest's content providers, and
 * its runtime has a default handler for uncaught exceptions (here it prints them, as the JVM does).
 * A test class that extends it has its own backend stand-in, started before its tests and stopped after,
 * and each test a device's Play Store billing service (the stand-in PlayStore).
 */
public class Host {
    /**
     * Static so the class-level hooks can set it, and it is shared by every test in the class.
     */
    protected static BackendServer server;
    /**
     * Replaced before each test, and read by purchaseFlow.
     */
    protected static PlayStore playStore;

    protected Host() {
    }

    @BeforeClass
    public static void startServer() throws IOException {
        server = new BackendServer().start();
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.stop();
    }

    @Before
    public void startPlayStore() {
        playStore = installPlayStore();
    }

    /** A device's Play Store: its billing service resolves from the package manager and binds, as on Android. */
    public static PlayStore installPlayStore() {
        Application app = RuntimeEnvironment.getApplication();
        PlayStore store = new PlayStore(app);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = PlayStore.PACKAGE;
        service.serviceInfo.name = PlayStore.PACKAGE + ".billing.InAppBillingService";
        // The resolve entry is keyed on the bind action with the package set, so a query for that
        // intent finds the service.
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(PlayStore.BIND).setPackage(PlayStore.PACKAGE), service);
        // Binding to that component hands back store as the service's binder.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(PlayStore.PACKAGE, service.serviceInfo.name), store);
        return store;
    }

    /**
     * The device's part of the purchase flow that the billing library started from an app activity: its
     * proxy activity opens the store's purchase screen for a result, and gets that screen's answer back.
     */
    public static ProxyBillingActivity purchaseFlow() {
        Intent proxy;
        // Skips other started activities until it reaches the billing proxy. A purchase must have
        // been launched first, or the queue empties and the loop fails on a null intent.
        do {
            proxy = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!ProxyBillingActivity.class.getName().equals(proxy.getComponent().getClassName()));
        ProxyBillingActivity activity = Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup().get();
        // The proxy's request code is reused for the result, so the proxy matches the store's
        // answer to its own request.
        ShadowActivity.IntentSenderRequest screen = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        ActivityResult answer = playStore.purchaseScreen();
        Shadows.shadowOf(activity).callOnActivityResult(screen.requestCode, answer.getResultCode(), answer.getResultData());
        return activity;
    }

    public static void createProviders() {
        // Set only when no handler exists, so a handler set by a test or by the app is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // The provider is created under this authority before any activity runs.
        Robolectric.buildContentProvider(ContextProvider.class).create("com.cydetro.record.contextprovider");
    }

    /**
     * A device's window manager tells a shown activity window that the app is visible; Robolectric's
     * does not, so its views see the window GONE and the app's LifecycleViewGroups never start.
     */
    public static void showWindow(Activity activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }

    /** A microphone the app may use: it hears wave's nth 16-bit sample, mono, at the pace of 16 kHz. */
    public static void microphone(LongToIntFunction wave) {
        // Granted so that the app's check for the recording permission passes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // A one-element array serves as a counter the anonymous source can change. It runs on
        // across reads so the wave stays continuous, and each call to microphone starts it again
        // at 0.
        long[] sample = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Fills whole 16-bit samples only, so with an odd size the last byte is left as it
                // was.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short v = (short) wave.applyAsInt(sample[0]++);
                    data[i] = (byte) v;
                    data[i + 1] = (byte) (v >> 8);
                }
                try {
                    // 16 kHz of 2-byte samples is 32 bytes per millisecond, so a 3200-byte read
                    // sleeps 100 ms.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    // An interrupted read reports no bytes, even though data was already filled.
                    return 0;
                }
                return size;
            }
        });
    }
}
