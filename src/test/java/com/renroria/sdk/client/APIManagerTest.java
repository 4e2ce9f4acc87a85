/*
 * Covers the two ways APIManager gets its IMiddlewareManager: binding to the service, where
 * callers queue until the connection arrives and the package registers a listener, and taking it
 * from getSystemService, where nothing is bound or registered. It also shows the managers refusing
 * work before any connection.
 */
package com.renroria.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.middleware.IMiddlewareManager;
import com.renroria.sdk.StandIn;
import com.renroria.sdk.audio.HHTAudioManager;
import com.renroria.sdk.display.HHTDisplayManager;
import com.renroria.sdk.network.HHTNetworkManager;
import com.renroria.sdk.source.HHTSourceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class APIManagerTest {

    private MiddlewareService middleware;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every IMiddlewareManager handed to a getApi callback, in call order.
     */
    private final List<IMiddlewareManager> connected = new ArrayList<>();

    /**
     * A fresh install per test, since APIManager's proxy is static and would carry over.
     */
    @Before
    public void installStandIn() throws Exception {
        middleware = StandIn.install();
    }

    @Test
    public void bindsTheMiddlewareAndCallsEachQueuedListenerOnce() {
        APIManager.getApi(app, connected::add);
        APIManager.getApi(app, connected::add);
        // Nothing is called yet: the bind completes only when the main looper runs.
        assertTrue(connected.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, connected.size());
        assertSame(middleware.manager, connected.get(0));
        assertSame(middleware.manager, connected.get(1));
        // Connecting also registers the listener, keyed by the package name StandIn set.
        assertTrue(middleware.listeners.containsKey(StandIn.PACKAGE));

        // Once connected, getApi answers at once and binds no more.
        APIManager.getApi(app, connected::add);
        assertEquals(3, connected.size());
        // Still two, the bindings made by the first two calls; the third call added none.
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());

        APIManager.disconnectService(app);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void takesTheSystemServiceWithoutBindingOrRegistering() {
        // Answers SERVICE_NAME with the service's manager and passes every other name to the app.
        Context device = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return APIManager.SERVICE_NAME.equals(name) ? middleware.manager : super.getSystemService(name);
            }
        };
        APIManager.getApi(device, connected::add);
        // The callback runs inside getApi, with no looper idle needed.
        assertEquals(1, connected.size());
        assertSame(middleware.manager, connected.get(0));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // This path registers no listener by itself; registerMiddlewareListener below does it
        // explicitly.
        assertTrue(middleware.listeners.isEmpty());

        APIManager.registerMiddlewareListener();
        assertTrue(middleware.listeners.containsKey(StandIn.PACKAGE));
        APIManager.unregisterMiddlewareListener();
        assertTrue(middleware.listeners.isEmpty());
    }

    @Test
    public void managersAnswerFalseAndTheirCachedValuesBeforeTheConnection() {
        // The looper is never idled in this test, so these managers stay unconnected throughout.
        HHTAudioManager audio = new HHTAudioManager(app);
        HHTDisplayManager display = new HHTDisplayManager(app);
        HHTNetworkManager network = new HHTNetworkManager(app);
        HHTSourceManager source = new HHTSourceManager(app);

        assertFalse(audio.setVolume(30));
        assertEquals(-1, audio.getVolume());
        assertFalse(display.setBrightness(70));
        assertEquals(-1, display.getBrightness());
        // getBackLightLevel answers 0, not -1, before a connection.
        assertEquals(0, display.getBackLightLevel());
        assertFalse(network.setWiFiInterfaceState(true));
        assertNull(network.getNetworkDetails());
        // Without a connection the change is refused and getTopSourceOrdinal stays -1.
        assertFalse(source.changeTopSource(113, null));
        assertEquals(-1, source.getTopSourceOrdinal());
        // The service still holds its starting values, so none of the set calls got through.
        assertEquals(50, middleware.volume);
        assertEquals(50, middleware.brightness);
        assertFalse(middleware.wifiEnabled);
    }
}
