/*
 * Checks that an app whose Application extends MiddlewareApplication is connected and registered
 * by startup alone.
 */
package com.renroria.sdk.client;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.middleware.IMiddlewareManager;
import com.renroria.sdk.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MiddlewareApplicationTest.App.class)
public class MiddlewareApplicationTest {

    /** An app whose Application is MiddlewareApplication, on a device that has the middleware. */
    public static class App extends MiddlewareApplication {
        static MiddlewareService middleware;

        @Override
        public void onCreate() {
            try {
                // Installed before super.onCreate so the bind made there finds the service.
                middleware = StandIn.install();
            } catch (Exception e) {
                // onCreate cannot throw a checked exception, so install's failure is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void bindsTheMiddlewareAtStart() {
        shadowOf(Looper.getMainLooper()).idle();

        IMiddlewareManager[] connected = new IMiddlewareManager[1];
        // Already connected, so getApi calls back at once and connected[0] is set by the next
        // line.
        APIManager.getApi(RuntimeEnvironment.getApplication(), middleware -> connected[0] = middleware);
        assertSame(App.middleware.manager, connected[0]);
        assertTrue(App.middleware.listeners.containsKey(StandIn.PACKAGE));
    }
}
