package com.cydetro.record.home;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydetro.record.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp") // a phone screen; Robolectric's default 320x470 leaves the list no room
public class MainActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void launchShowsTheExampleRecordInTheHomeList() throws Exception {
        com.cydetro.record.dev.Host.createProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String example = activity.getString(R.string.example);
        boolean shown = false;
        for (int i = 0; i < 50 && !shown; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            shown = listShows(activity.getWindow().getDecorView(), example, false);
            if (!shown) Thread.sleep(100);
        }
        assertTrue("the home list shows the example record", shown);
    }

    private static boolean listShows(View v, String text, boolean inList) {
        if (inList && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            boolean list = inList || v instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (listShows(((ViewGroup) v).getChildAt(i), text, list)) return true;
            }
        }
        return false;
    }
}
