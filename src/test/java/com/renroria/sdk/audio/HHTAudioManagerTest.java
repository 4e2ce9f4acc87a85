/*
 * Sets volume and mute through HHTAudioManager and checks that they reach MiddlewareService and
 * read back.
 */
package com.renroria.sdk.audio;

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
public class HHTAudioManagerTest {

    @Test
    public void setsAndReadsVolumeAndMute() throws Exception {
        MiddlewareService middleware = StandIn.install();
        HHTAudioManager audio = new HHTAudioManager(RuntimeEnvironment.getApplication());
        // Delivers the connection; before it, setVolume answers false, as APIManagerTest shows.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(audio.setVolume(30));
        assertTrue(audio.setMuteState(true));
        // middleware.volume is read on the service side, showing the value was sent and not only
        // kept in the manager.
        assertEquals(30, middleware.volume);
        assertEquals(30, audio.getVolume());
        assertTrue(audio.getMuteState());
    }
}
