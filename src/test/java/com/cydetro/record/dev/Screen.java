/*
 * Static helpers that act and wait on the screen as a user would: finding views by predicate in a
 * depth-first walk, taps, and several wait loops. The wait loops differ in what they advance. idle
 * runs only work that is already due. idleFor and runFor move the main looper's clock.
 * idleThenSleep and waitFor give background threads real time. The higher-level steps (record,
 * openRecord, updateRecord, summaryPage) are built from these.
 */
package com.cydetro.record.dev;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.galnodex.AudioRecord2;
import app.subscription.VipState;
import app.transcribe.task.RecordingManager;
import com.cydetro.record.R;
import com.cydetro.record.play.summary.SummaryLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.home.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** What a user does on the screen, for tests that drive the app from its start. */
public final class Screen {
    private Screen() {
    }

    public static MainActivity launch() {
        Host.createProviders();
        // The providers are created before the activity is built.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, with short waits for background work, until done holds (at most ~20 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 100 ms on the looper clock plus 100 ms of sleep: about 20 s of real time
        // at most.
        for (int i = 0; i < 200; i++) {
            // The main looper's clock moves with the wait, so delays on the main thread end too.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    public static void idle() {
        // Runs only tasks that are due now; delayed tasks wait until the clock moves.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, then gives background work millis of real time. */
    public static void idleThenSleep(long millis) throws InterruptedException {
        idle();
        Thread.sleep(millis);
    }

    /** Moves the main looper's clock on by time, running what falls due, then what is left. */
    public static void idleFor(Duration time) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
        idle();
    }

    /** Lets the app's time and real time (say, audio read at a microphone's pace) run together, in 40 ms steps. */
    public static void runFor(long millis) {
        // Steps of 40 ms, so 800 ms is 20 steps, and a value that is not a multiple rounds up (50
        // gives 2 steps, 80 ms).
        for (long t = 0; t < millis; t += 40) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs app and real time together until done holds (at most 8 s); fails if it does not. */
    public static void runUntil(BooleanSupplier done) {
        // Checks before each step, so a condition that is already true returns at once; 200 steps
        // of 40 ms is 8 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) runFor(40);
        // Checked once more after the last step.
        if (!done.getAsBoolean()) throw new AssertionError();
    }

    /** Runs the main looper, with waits of 100 ms for background work, until done holds (at most ~5 s); whether it does. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        return waitFor(done, 50);
    }

    public static boolean waitFor(BooleanSupplier done, int tenths) throws InterruptedException {
        return waitFor(done, tenths, 100);
    }

    /**
     * Idles without moving the clock, so delayed main-thread work does not fall due here; 50 steps
     * of 100 ms is about 5 s.
     */
    public static boolean waitFor(BooleanSupplier done, int steps, long stepMillis) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(stepMillis);
        }
        return false;
    }

    /** Runs the main looper, with waits of 100 ms, until probe gives a value (at most ~5 s); gives it, or null. */
    public static <T> T waitForValue(Supplier<T> probe) throws InterruptedException {
        return waitForValue(probe, 50);
    }

    public static <T> T waitForValue(Supplier<T> probe, int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            idle();
            T value = probe.get();
            // null means no value yet, so a probe can never return null as an answer.
            if (value != null) return value;
            Thread.sleep(100);
        }
        return null;
    }

    /** Taps the home list's row of the record with this title. */
    public static void openRecord(MainActivity activity, String title) throws InterruptedException {
        // Waits for the row, then looks it up again because the lookup inside the wait keeps no
        // result.
        idleUntil(() -> find(activity.getWindow().getDecorView(), RecordItemView.class, title) != null);
        find(activity.getWindow().getDecorView(), RecordItemView.class, title).performClick();
        idle();
    }

    /** Starts a record from the home sheet's "Record" row and returns the recording bar once the recorder writes. */
    public static RecordFunctionBar record(MainActivity activity) {
        // The home sheet's Record row begins with the title followed by a newline; isShown leaves
        // out copies that are hidden.
        click(find(activity.getWindow().getDecorView(), textStartingWith(activity.getString(R.string.menu_record_title) + "\n").and(View::isShown)));
        // recordFile is checked too, so callers can read the file as soon as this returns.
        runUntil(() -> RecordingManager.recorder.recording && RecordingManager.recordFile != null);
        return find(activity.getWindow().getDecorView(), RecordFunctionBar.class);
    }

    /** Stores a change to the record with this title, off the main thread as Room requires. */
    public static void updateRecord(MainActivity activity, String title, Consumer<AudioRecord2> change) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> find(root, RecordItemView.class, title) != null);
        AudioRecord2 record = find(root, RecordItemView.class, title).audioRecord;
        change.accept(record);
        Thread update = new Thread(() -> activity.getMainViewModel().getRepository().update(record));
        update.start();
        // Joining makes the update finish before this method returns.
        update.join();
    }

    /** The first view, depth first, that match holds for. */
    public static View find(View v, Predicate<View> match) {
        return find(v, match, false);
    }

    /** As find, but not inside a view that is not VISIBLE. */
    public static View findVisible(View v, Predicate<View> match) {
        return find(v, match, true);
    }

    /**
     * The root is tested first, so it can be the match. With visibleOnly, a view that is not
     * VISIBLE cuts off its whole subtree.
     */
    private static View find(View v, Predicate<View> match, boolean visibleOnly) {
        if (visibleOnly && v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match, visibleOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View v, Class<T> type) {
        // Class.cast passes null through, so a miss gives null.
        return type.cast(find(v, type::isInstance));
    }

    /** The first view of this type that is, or holds, a TextView showing text (any, if text is null). */
    public static <T extends View> T find(View v, Class<T> type, String text) {
        // A null text accepts any view of the type.
        return type.cast(find(v, x -> type.isInstance(x) && (text == null || findText(x, text) != null)));
    }

    /** Every view of this type, depth first. */
    public static <T extends View> List<T> findAll(View v, Class<T> type) {
        List<T> all = new ArrayList<>();
        // The predicate always answers false, so the walk visits every view and collects matches,
        // and find itself returns null.
        find(v, x -> {
            if (type.isInstance(x)) all.add(type.cast(x));
            return false;
        });
        return all;
    }

    public static TextView findText(View v, String text) {
        return (TextView) find(v, text(text));
    }

    /** A TextView showing exactly text. */
    public static Predicate<View> text(String text) {
        // contentEquals compares characters only, so a Spanned text matches its plain string.
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    public static Predicate<View> textStartingWith(String text) {
        return v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(text);
    }

    /** An image view showing the drawable resource drawableId. */
    public static Predicate<View> image(int drawableId) {
        // Robolectric's drawable shadow records which resource created the drawable, and views
        // with no drawable are skipped.
        return v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && Shadows.shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawableId;
    }

    public static Predicate<View> textContaining(String text) {
        return v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text);
    }

    /** A home list row whose title is title. */
    public static Predicate<View> row(String title) {
        return v -> v instanceof RecordItemView && title.contentEquals(((RecordItemView) v).titleView.getText());
    }

    /** Whether a list (RecyclerView) inside v holds a view that match holds for. */
    public static boolean listShows(View v, Predicate<View> match) {
        // The outer search finds the first RecyclerView that has a match anywhere below it.
        return find(v, list -> list instanceof RecyclerView && find(list, match) != null) != null;
    }

    /** Taps view, or the nearest of its parents that listens for taps, as a tap on it would reach. */
    public static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Climbs from the view to the first ancestor with a click listener, taps it, and then
        // idles so that what the click posted runs.
        view.performClick();
        idle();
    }

    /** Opens the Summary tab and returns its web view. */
    public static WebView summaryPage(MainActivity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // Tab index 1 is the Summary tab, and a null text makes find return the first TabLayout.
        find(root, TabLayout.class, null).getTabAt(1).view.performClick();
        idleUntil(() -> find(root, SummaryLayout.class, null) != null);
        // The first WebView inside the summary layout.
        return find(find(root, SummaryLayout.class, null), WebView.class, null);
    }

    /** Opens the Summary tab as a paying user and taps its summarise button. */
    public static WebView requestSummary(MainActivity activity) throws InterruptedException {
        WebView web = summaryPage(activity);
        idleUntil(VipState::isVip);
        // The web view's parent is taken as the layout that holds the summarise header.
        View summaryLayout = (View) web.getParent();
        // The header is found by its text from the string resource.
        find(summaryLayout, TextView.class, activity.getString(R.string.summary_header_title)).performClick();
        return web;
    }
}
