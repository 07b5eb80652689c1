/*
 * Robolectric tests of ordering a human transcription. From the example record's play page, a
 * banner starts HumanTranscriptionActivity, which prices the audio, takes an email, and sends the
 * order with the audio file to the server's order backend. The first test walks the whole path,
 * including a refused email and the sheet shown back on the main page. The second checks that a
 * missing record or a price the backend refuses ends the loading state, and that the header's back
 * icon closes the page. The tests run in name order because of the example record's stored state.
 * The helpers build an order page for a record id, find its layout, wait on a condition, and
 * collect the text of every TextView.
 */
package com.cydetro.record.human;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import com.cydetro.record.R;
import app.audio2.OrderDetailsViewModel;
import app.galnodex.AudioRecord2;
import com.cydetro.record.audio.dao.AudioDatabase;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.play.AudioPlayLayout;
import com.google.android.material.button.MaterialButton;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.OrderBackend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the stored example keeps the first test's audio path
public class HumanTranscriptionOrderTest extends Host {
    @Test
    public void aRecordsHumanTranscriptionEntryPricesAndSendsTheOrder() throws Exception {
        MainActivity main = Screen.launch();
        String example = main.getString(R.string.example);
        View home = main.getWindow().getDecorView();
        // The example row appears some time after launch, so it is awaited before it is tapped.
        await(() -> Screen.find(home, Screen.row(example)) != null);
        Screen.find(home, Screen.row(example)).performClick();

        // The play page's human-transcription banner opens the order page for the record.
        await(() -> Screen.find(home, AudioPlayLayout.class) != null && Screen.find(home, AudioPlayLayout.class).getPlaying() != null);
        HumanGuideLayout banner = Screen.find(Screen.find(home, AudioPlayLayout.class), HumanGuideLayout.class);
        assertTrue(banner.isShown());
        banner.getBtnCheck().performClick();
        // The banner starts the page for a result. Robolectric only records that intent, and the
        // page is built from it below.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Intent order = started == null ? null : started.intent;
        assertNotNull("the banner starts the order page", order);
        assertEquals(HumanTranscriptionActivity.class.getName(), order.getComponent().getClassName());

        ActivityController<HumanTranscriptionActivity> controller =
                Robolectric.buildActivity(HumanTranscriptionActivity.class, order).setup();
        HumanTranscriptionActivity page = controller.get();
        View root = page.getWindow().getDecorView();
        // 126 s: three started minutes at $1.50 = $4.50, about an hour of work.
        await(() -> texts(root).contains("02:06") && texts(root).stream().anyMatch(t -> t.startsWith("$4.50")));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains(example));
        // The date-time line and the estimated wait share one TextView, split by a newline.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\nReady in about 1 h")));
        // The rate line ends with the per-minute price and the minimum charge.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("$1.50/min, minimum $3.00")));

        HumanTranscriptionLayout layout = layoutOf(page);
        // The first MaterialButton in the layout is the submit button, as the text check below
        // confirms.
        MaterialButton submit = Screen.find(layout, MaterialButton.class);
        assertEquals(page.getString(R.string.button_submit), submit.getText().toString());

        // requirementView takes the email. A value that is not in address form must be refused
        // with a toast, and no order may be sent.
        layout.requirementView.setText("not an address");
        submit.performClick();
        assertEquals(page.getString(R.string.email_incorrect), ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders.orders.isEmpty());

        Thread.sleep(600); // the button ignores a second tap within 500 ms
        layout.requirementView.setText("reader@example.com");
        // IME_ACTION_DONE from the field must hide the soft keyboard before the tap.
        layout.requirementView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse("Done puts the keyboard away", Shadows.shadowOf(page.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        submit.performClick();
        // The page finishing with RESULT_OK is its signal that the order went through.
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        assertEquals(1, server.orders.orders.size());
        OrderBackend.Order sent = server.orders.orders.get(0);
        assertEquals("reader@example.com", sent.email);
        // The order must carry the example's audio file byte for byte, under its file name.
        File audio = new File(main.getExternalFilesDir("audio"), "example.mp3");
        assertEquals("example.mp3", sent.fileName);
        assertArrayEquals(Files.readAllBytes(audio.toPath()), sent.file);

        // Back on the main page the result shows the order-sent sheet.
        Shadows.shadowOf(main).receiveResult(order, Activity.RESULT_OK, null);
        Screen.idleThenSleep(50);
        // Exactly one SubmitSuccessLayout must appear in the latest dialog.
        assertEquals(1, Screen.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SubmitSuccessLayout.class).size());
    }

    @Test
    public void aRefusedPriceCallOrAMissingRecordEndsTheLoadingStateAndTheBackIconClosesThePage() throws Exception {
        Host.createProviders();
        // An order page for a record that is no longer stored does not stay behind the loading dialog.
        HumanTranscriptionLayout empty = layoutOf(orderPage(987654L));
        // Boolean.FALSE.equals treats a null loading value as still loading.
        await(() -> Boolean.FALSE.equals(HumanTranscriptionLayout.viewModelOf(empty).loadingLiveData.getValue()));
        assertFalse(empty.helper.isShowing());

        // A clip under a second is priced as 0 s, which the backend refuses.
        AudioRecord2 clip = new AudioRecord2();
        clip.title = "Short clip";
        // 500 is under a second, so it counts as 0 whole seconds.
        clip.audioDuration = 500;
        long[] id = new long[1];
        // The insert runs on its own thread. join then makes the returned id visible to this
        // thread before the page is built.
        Thread insert = new Thread(() -> id[0] = AudioDatabase.instance.audioDao().insert(clip));
        insert.start();
        insert.join();
        HumanTranscriptionActivity page = orderPage(id[0]);
        HumanTranscriptionLayout layout = layoutOf(page);
        OrderDetailsViewModel model = HumanTranscriptionLayout.viewModelOf(layout);
        // A price value together with loading false means the price call has answered, and
        // timeLiveData stays null for the refused price.
        await(() -> model.priceLiveData.getValue() != null && Boolean.FALSE.equals(model.loadingLiveData.getValue()));
        assertFalse(layout.helper.isShowing());
        assertNull(model.timeLiveData.getValue());

        // The header's first view is the pages' back icon: a tap closes the page.
        layout.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    /** The order page for a stored record id, as the play page's banner starts it. */
    private static HumanTranscriptionActivity orderPage(long recordId) {
        // Only the "id" extra is set on the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HumanTranscriptionActivity.class).putExtra("id", recordId);
        return Robolectric.buildActivity(HumanTranscriptionActivity.class, intent).setup().get();
    }

    private static HumanTranscriptionLayout layoutOf(Activity page) {
        // The page's layout is taken to be the first child of android.R.id.content.
        return (HumanTranscriptionLayout) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails the test with one shared message whenever Screen.waitFor returns false.
        assertTrue("condition not met in time", Screen.waitFor(condition, 100, 50));
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // The order follows Screen.findAll, and the tests only check whether a text is present.
        for (TextView t : Screen.findAll(root, TextView.class)) out.add(t.getText().toString());
        return out;
    }
}
