package com.cydetro.record.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import stubs.BackendServer;

/**
 * The start: Robolectric is the app's host here. Starts the backend and Play Store stand-ins, lets Robolectric
 * create the manifest's application and launch its launcher activity, prints the screen's view tree and saves a PNG.
 * Run:  mvn -q test-compile exec:exec@run-app
 */
public final class RunApp {
    public static void main(String[] args) {
        // Request.method runs only this one method, under Session's runner and configuration.
        Result r = new JUnitCore().run(Request.method(Session.class, "run"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status lets a shell caller tell success from failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w393dp-h851dp") // a common phone size; Robolectric's default screen is 320x470
    public static class Session {
        @Test
        public void run() throws Exception {
            // Setting RUN_APP_LOG to any value sends the app's log output to stderr.
            if (System.getenv("RUN_APP_LOG") != null) ShadowLog.stream = System.err; // the app's logcat, on request
            BackendServer server = new BackendServer().start();
            try {
                Host.createProviders();
                Host.installPlayStore();
                // The manifest's launcher, resolved from the package manager as a device does.
                Context app = RuntimeEnvironment.getApplication();
                // The launch intent names the launcher component, which is loaded by class name.
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                Activity a = Robolectric.buildActivity(
                        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
                Host.showWindow(a);
                // Twenty rounds of idling the main looper and sleeping 100 ms, about 2 s, let
                // background startup work finish.
                for (int i = 0; i < 20; i++) {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(100);
                }
                // A device shows the activity the launcher finished into (the guide, once seen, opens home).
                Intent next = Shadows.shadowOf(a).getNextStartedActivity();
                // The second activity is built only when the first is finishing and started one;
                // otherwise the first is shown.
                if (a.isFinishing() && next != null) {
                    a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
                View root = a.getWindow().getDecorView();
                dump(root, "");
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Only a dialog that is still showing is printed.
                if (dialog != null && dialog.isShowing()) dump(dialog.getWindow().getDecorView(), "dialog ");
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                // The system property out, if set, chooses the PNG path.
                File png = new File(System.getProperty("out", "target/run-app.png"));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screenshot " + png.getAbsolutePath());
            } finally {
                server.stop();
            }
        }

        /**
         * Prints one line per visible view: its simple class name, its laid-out size and, for a
         * TextView, its text, indented two spaces per level. A view that is not VISIBLE is skipped
         * together with its whole subtree.
         */
        static void dump(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
