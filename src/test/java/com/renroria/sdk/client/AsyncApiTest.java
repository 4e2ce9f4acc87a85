/*
 * Checks that every async wait, the generic asyncAPI and the four per-manager ones, ends once a
 * connection arrives after it started.
 */
package com.renroria.sdk.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renroria.sdk.StandIn;
import com.renroria.sdk.audio.HHTAudioManager;
import com.renroria.sdk.display.HHTDisplayManager;
import com.renroria.sdk.network.HHTNetworkManager;
import com.renroria.sdk.source.HHTSourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AsyncApiTest {

    @Test
    public void waitsStartedBeforeTheConnectionEndOnceItArrives() throws Exception {
        StandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        HHTAudioManager audio = new HHTAudioManager(app);
        HHTDisplayManager display = new HHTDisplayManager(app);
        HHTNetworkManager network = new HHTNetworkManager(app);
        HHTSourceManager source = new HHTSourceManager(app);
        // One count per wait; each callback counts down once.
        CountDownLatch done = new CountDownLatch(5);

        // Each call returns at once while its wait goes on elsewhere, so all five are pending
        // before the connection exists.
        audio.asyncAPI(middleware -> done.countDown());
        audio.asyncAudioAPI(api -> done.countDown());
        display.asyncDisplayAPI(api -> done.countDown());
        network.asyncNetworkAPI(api -> done.countDown());
        source.asyncSourceAPI(api -> done.countDown());
        // Let the waits spin long enough to be compiled before the connection comes.
        Thread.sleep(1000);
        // The connection arrives here; the waits then see it and run their callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        // Ten seconds bounds a wait that never ends, so the test fails instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
