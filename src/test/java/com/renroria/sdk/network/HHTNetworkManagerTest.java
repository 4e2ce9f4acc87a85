/*
 * Checks under Robolectric that HHTNetworkManager passes network settings and Wi-Fi and Ethernet
 * interface states to the MiddlewareService from StandIn.install and reads them back. It also
 * checks that hasWiFiModule follows that service's wifiModule field.
 */
package com.renroria.sdk.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.middleware.entity.EntityNetworkSettings;
import com.renroria.sdk.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HHTNetworkManagerTest {

    @Test
    public void setsAndReadsSettingsAndInterfaceStates() throws Exception {
        MiddlewareService middleware = StandIn.install();
        HHTNetworkManager network = new HHTNetworkManager(RuntimeEnvironment.getApplication());
        // Robolectric delivers bindService connections through the main looper, so this idle lets
        // any connection the manager asked for arrive before the calls below.
        shadowOf(Looper.getMainLooper()).idle();

        EntityNetworkSettings settings = new EntityNetworkSettings();
        settings.mIPAddress = "10.0.0.2";
        assertTrue(network.setNetworkSettings(settings));
        // This checks identity, so it passes only if the settings object comes back from the
        // service without being copied.
        assertSame(settings, network.getNetworkDetails());

        assertTrue(network.setWiFiInterfaceState(true));
        assertTrue(network.setEthernetInterfaceState(false));
        // The service starts with Wi-Fi off and Ethernet on, so both reads pass only if the
        // setters above took effect.
        assertTrue(network.getWiFiInterfaceState());
        assertFalse(network.getEthernetInterfaceState());
        assertTrue(network.hasWiFiModule());
        // Changing the service's field changes the next answer, so the manager must ask the
        // service on each call.
        middleware.wifiModule = false;
        assertFalse(network.hasWiFiModule());
    }
}
