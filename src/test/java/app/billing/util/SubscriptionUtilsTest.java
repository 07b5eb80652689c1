/*
 * Checks that setMarginsDefault honours Kotlin's default-argument mask. The mask has one bit per
 * margin, in the order left, top, right, bottom.
 */
package app.billing.util;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscriptionUtilsTest {
    /** Java callers pass Kotlin's default-argument mask: a set bit keeps that margin as it is. */
    @Test
    public void defaultMaskKeepsTheMarginsItMarks() {
        View view = new View(RuntimeEnvironment.getApplication());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(10, 10);
        lp.setMargins(1, 2, 3, 4);
        view.setLayoutParams(lp);

        // 14 is binary 1110: bits 1 to 3 mark top, right and bottom as defaulted. So only left
        // takes the passed 10, and the others keep 2, 3 and 4.
        SubscriptionUtils.setMarginsDefault(view, 10, 0, 0, 0, 14);   // left given; top, right, bottom default
        ViewGroup.MarginLayoutParams after = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(10, after.leftMargin);
        assertEquals(2, after.topMargin);
        assertEquals(3, after.rightMargin);
        assertEquals(4, after.bottomMargin);

        // 3 is binary 0011, so left and top keep 10 and 2 while right and bottom take 30 and 40.
        // The same params object is read again, so the margins change in place.
        SubscriptionUtils.setMarginsDefault(view, 0, 0, 30, 40, 3);   // top-left kept, right and bottom set
        assertEquals(10, after.leftMargin);
        assertEquals(2, after.topMargin);
        assertEquals(30, after.rightMargin);
        assertEquals(40, after.bottomMargin);
    }
}
