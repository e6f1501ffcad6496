/*
 * Puts the server clock an hour ahead, reruns the application's startup and waits until it has
 * fetched the server time, then expects delta near -3600000 ms, within 5 s.
 */
package valleza.network.framework;

import com.torrivio.health.huashan.ServerTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

public class ClockSyncTest extends ServerTest {

    @Test
    public void startSetsTheServerClockOffset() {
        // the server's clock runs an hour ahead of the phone's
        server.store.object("hospital").addProperty("clockOffsetSeconds", 3600);
        // Cleared so the wait cannot be satisfied by an earlier test's fetch.
        MyApplication.isGetTime = false;
        RuntimeEnvironment.getApplication().onCreate();
        idleUntil(() -> MyApplication.isGetTime);
        assertTrue(Math.abs(MyApplication.delta + 3600_000) < 5000);
    }
}
