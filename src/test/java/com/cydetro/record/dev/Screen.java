package com.cydetro.record.dev;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;
import app.galnodex.AudioRecord2;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.cydetro.record.play.summary.SummaryLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.home.MainActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** What a user does on the screen, for tests that drive the app from its start. */
public final class Screen {
    private Screen() {
    }

    public static MainActivity launch() {
        Host.createProviders();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, with short waits for background work, until done holds (at most ~20 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // The main looper's clock moves with the wait, so delays on the main thread end too.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /** Taps the home list's row of the record with this title. */
    public static void openRecord(MainActivity activity, String title) throws InterruptedException {
        idleUntil(() -> find(activity.getWindow().getDecorView(), RecordItemView.class, title) != null);
        find(activity.getWindow().getDecorView(), RecordItemView.class, title).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a change to the record with this title, off the main thread as Room requires. */
    public static void updateRecord(MainActivity activity, String title, Consumer<AudioRecord2> change) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> find(root, RecordItemView.class, title) != null);
        AudioRecord2 record = find(root, RecordItemView.class, title).audioRecord;
        change.accept(record);
        Thread update = new Thread(() -> activity.getMainViewModel().getRepository().update(record));
        update.start();
        update.join();
    }

    /** The first view of this type that is, or holds, a TextView showing text (any, if text is null). */
    public static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || findText(v, text) != null)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the Summary tab and returns its web view. */
    public static WebView summaryPage(MainActivity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        find(root, TabLayout.class, null).getTabAt(1).view.performClick();
        idleUntil(() -> find(root, SummaryLayout.class, null) != null);
        return find(find(root, SummaryLayout.class, null), WebView.class, null);
    }

    /** Opens the Summary tab as a paying user and taps its summarise button. */
    public static WebView requestSummary(MainActivity activity) throws InterruptedException {
        WebView web = summaryPage(activity);
        idleUntil(VipState::isVip);
        View summaryLayout = (View) web.getParent();
        find(summaryLayout, TextView.class, activity.getString(R.string.summary_header_title)).performClick();
        return web;
    }
}
