/*
 * Robolectric test of search from the home screen. The search icon opens SearchLayout with the
 * keyboard up. A word from the example record lists one row with the example's title, and a word
 * from no record lists none. Back then closes the search and its keyboard. Native graphics and the
 * fixed screen size let the test check that the list and the row have real sizes.
 */
package com.cydetro.record.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import free.talent.transcribe.TranscribeHomeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SearchLayoutTest extends Host {
    @Test
    public void aWordOfTheExampleListsItAndAWordOfNoRecordListsNothing() throws Exception {
        MainActivity activity = Screen.launch();
        View root = activity.getWindow().getDecorView();
        Host.showWindow(activity);
        Screen.idle();
        Screen.find(root, TranscribeHomeLayout.class).searchIcon.performClick();
        Screen.idle();
        SearchLayout search = Screen.find(root, SearchLayout.class);
        ShadowInputMethodManager keyboard = Shadows.shadowOf(activity.getSystemService(InputMethodManager.class));
        assertTrue("the keyboard opens for the search", keyboard.isSoftInputVisible());
        // The result of waitFor is not asserted, so if the items never load, the checks below are
        // what fail.
        Screen.waitFor(() -> !search.items.isEmpty()); // the records come from Room on IO

        // Each setText is followed by Screen.idle, so the filter runs before the list is read.
        search.searchInput.setText("montana");
        Screen.idle();
        SearchResultItem row = Screen.find(search.resultList, SearchResultItem.class);
        assertTrue("the list has room", search.resultList.getWidth() > 0 && search.resultList.getHeight() > 0);
        assertEquals(activity.getString(R.string.example), row.titleView.getText().toString());
        assertTrue("the row is drawn", row.getWidth() > 0 && row.getHeight() > 0);

        search.searchInput.setText("zebra");
        Screen.idle();
        // Null here means that no result row exists.
        assertEquals(null, Screen.find(search.resultList, SearchResultItem.class));
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
        assertEquals(null, Screen.find(root, SearchLayout.class));
        // Back must both remove SearchLayout from the window and hide the keyboard.
        assertFalse("and closes with it", keyboard.isSoftInputVisible());
    }
}
