/*
 * Launches the home activity and polls until its list shows a row with the localized example
 * title. Native graphics mode and a phone-sized screen let the list lay out real rows.
 */
package com.cydetro.record.home;

import static org.junit.Assert.assertTrue;

import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp") // a phone screen; Robolectric's default 320x470 leaves the list no room
public class MainActivityTest extends Host {
    @Test
    public void launchShowsTheExampleRecordInTheHomeList() throws Exception {
        MainActivity activity = Screen.launch();
        String example = activity.getString(R.string.example);
        // waitFor returns a boolean instead of throwing when it gives up, so the assert below
        // carries the message.
        boolean shown = Screen.waitFor(() -> Screen.listShows(activity.getWindow().getDecorView(), Screen.text(example)));
        assertTrue("the home list shows the example record", shown);
    }
}
