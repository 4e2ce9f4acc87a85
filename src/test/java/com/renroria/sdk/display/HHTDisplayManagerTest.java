/*
 * Sets brightness, backlight level and setEnergyStarMode through HHTDisplayManager, then reads
 * them back.
 */
package com.renroria.sdk.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.sdk.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HHTDisplayManagerTest {

    @Test
    public void setsAndReadsBrightnessBacklightAndEnergyStarMode() throws Exception {
        MiddlewareService middleware = StandIn.install();
        HHTDisplayManager display = new HHTDisplayManager(RuntimeEnvironment.getApplication());
        // Until the looper runs the connection is missing and setBrightness answers false.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(display.setBrightness(70));
        assertTrue(display.setBacklightLevel(40));
        assertTrue(display.setEnergyStarMode(true));
        // Only brightness is checked on the service side; backlight and the energy star mode are
        // checked through the getters.
        assertEquals(70, middleware.brightness);
        assertEquals(70, display.getBrightness());
        assertEquals(40, display.getBackLightLevel());
        assertTrue(display.getEnergyStarMode());
    }
}
