package com.cydetro.record.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.cydetro.record.R;
import com.cydetro.record.home.MainActivity;
import free.talent.transcribe.TranscribeHomeLayout;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SearchLayoutTest {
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
    public void aWordOfTheExampleListsItAndAWordOfNoRecordListsNothing() throws Exception {
        com.cydetro.record.dev.Host.createProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        com.cydetro.record.dev.Host.showWindow(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        find(root, TranscribeHomeLayout.class).searchIcon.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SearchLayout search = find(root, SearchLayout.class);
        for (int i = 0; i < 50 && search.items.isEmpty(); i++) { // the records come from Room on IO
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        search.searchInput.setText("montana");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SearchResultItem row = find(search.resultList, SearchResultItem.class);
        assertTrue("the list has room", search.resultList.getWidth() > 0 && search.resultList.getHeight() > 0);
        assertEquals(activity.getString(R.string.example), row.titleView.getText().toString());
        assertTrue("the row is drawn", row.getWidth() > 0 && row.getHeight() > 0);

        search.searchInput.setText("zebra");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, find(search.resultList, SearchResultItem.class));
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
