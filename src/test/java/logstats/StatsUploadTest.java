/*
 * Robolectric tests that start the main screen against the shared test backend and check that
 * stats events reach it, even after one refused upload. They also check that identity setup keeps
 * the stored last boot time within the same boot. Each upload test clears the server's recorded
 * uploads first, then polls under a fake clock.
 */
package logstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import com.cydetro.record.dev.Host;
import com.cydetro.record.home.MainActivity;
import java.time.Duration;
import stats.yaid.IdentityManager;
import stats.yaid.YaidHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class StatsUploadTest extends Host {
    @Test
    public void eventsAtStartReachTheLogServer() throws Exception {
        server.stats.uploads.clear();
        Host.createProviders();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("homepage_show reaches the log server", uploaded("homepage_show"));
    }

    @Test
    public void aRefusedUploadIsKeptAndSentAgain() throws Exception {
        server.stats.uploads.clear();
        server.stats.refused.set(0);
        // With one upload refused, homepage_show can only arrive if the SDK keeps the event and
        // sends it again.
        server.stats.refuseNext(1);
        Host.createProviders();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("homepage_show reaches the log server", uploaded("homepage_show"));
        assertEquals("the first upload was refused", 1, server.stats.refused.get());
    }

    @Test
    public void aStartInTheSameBootKeepsTheLastBootTime() {
        Context app = RuntimeEnvironment.getApplication();
        // Wall clock minus uptime gives this boot's start, e.g. 10,000,000 − 4,000 = 9,996,000.
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        app.getSharedPreferences(app.getPackageName(), 0).edit() // as a start a moment ago reckoned them
                .putString("YDSTATS_CURRENT_BOOT_TIME", Long.toString(bootTime + 3)).putString("YDSTATS_LAST_BOOT_TIME", "1000").commit();
        IdentityManager identity = new IdentityManager();
        identity.init(new YaidHttpClient(app, "record", server.url()));
        assertEquals(1000, identity.lastBootTime);
    }

    /** Lets the SDK's delays pass (fake clock) until an upload holds the event. */
    private static boolean uploaded(String eventId) throws InterruptedException {
        // 40 rounds: up to 10 s of real sleep for background threads and 1,240 s of fake
        // main-looper time for scheduled retries.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(250);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            for (String upload : server.stats.uploads) {
                // Matches the JSON text without spaces, so the body's exact formatting matters.
                if (upload.contains("\"event_id\":\"" + eventId + "\"")) return true;
            }
        }
        return false;
    }
}
