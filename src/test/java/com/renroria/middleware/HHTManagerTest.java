/*
 * Checks HHTManager's lifecycle with MiddlewareService installed: it binds, hands the legacy
 * IHHTServiceAIDL to a callback queued before the connection, and unbinds.
 */
package com.renroria.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renroria.hhtmiddleware.MiddlewareService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HHTManagerTest {

    @Test
    public void connectsAppliesAndDisconnectsTheLegacyService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MiddlewareService middleware = MiddlewareService.install(app);
        HHTManager manager = HHTManager.getInstance();
        // A one-element array because the lambda cannot assign a local; the latch lets the test
        // wait for a callback that may run on another thread.
        IHHTServiceAIDL[] applied = new IHHTServiceAIDL[1];
        CountDownLatch done = new CountDownLatch(1);

        manager.connectionService(app);
        manager.asyncApply(service -> {
            applied[0] = service;
            done.countDown();
        });
        // Let the wait spin long enough to be compiled before the connection comes.
        Thread.sleep(1000);
        // Idling the main looper delivers the connection; only then do getMiddleware and the
        // queued callback see the service.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(middleware.hht, manager.getMiddleware());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertSame(middleware.hht, applied[0]);

        manager.disconnectService(app);
        // disconnectService unbinds exactly the one connection that connectionService made.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
