/*
 * Checks how APIManager fans a middleware message out: every NotifyListener hears the raw id and
 * value first, then the typed audio, source or system listener for that id gets its call. Each
 * anonymous listener appends a line to heard, so one list records the order across all of them.
 * @Before connects and registers the typed listeners; @After unregisters everything, because the
 * registrations live in APIManager's static state and would otherwise hear the next test's events.
 */
package com.renroria.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.sdk.StandIn;
import com.renroria.sdk.audio.AudioNotifyListener;
import com.renroria.sdk.audio.HHTAudioManager;
import com.renroria.sdk.source.SourceNotifyListener;
import com.renroria.sdk.system.SystemNotifyListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private MiddlewareService middleware;
    private final Application app = RuntimeEnvironment.getApplication();
    /** What reached each listener, in order. */
    private final List<String> heard = new ArrayList<>();

    private final NotifyListener notify = new NotifyListener() {
        @Override
        public void onNotify(int messageID, Object value) {
            // Records the id and raw value; MSG_SOURCE_PLUGIN with "hdmi1" gives the line "notify
            // 11 hdmi1".
            heard.add("notify " + messageID + " " + value);
        }
    };

    private final AudioNotifyListener audio = new AudioNotifyListener() {
        @Override
        public int onVolumeChanged() {
            heard.add("volume");
            return 0;
        }

        @Override
        public boolean onMuteStateChanged() {
            heard.add("mute");
            return false;
        }
    };

    private final SourceNotifyListener source = new SourceNotifyListener() {
        @Override
        public void onSourceSignalChanged() {
            // The value of MSG_SOURCE_SIGNAL_CHANGED is not passed on, so "vga" leaves only
            // "signal".
            heard.add("signal");
        }

        // Receives the value of MSG_SOURCE_AVAILABLE_SIGNAL_CHANGED, as the "dp" case below shows.
        @Override
        public void onTopSourceSignalChanged(String topSignalName) {
            heard.add("top signal " + topSignalName);
        }

        @Override
        public void onSourceInfo(String message) {
            heard.add("info " + message);
        }

        @Override
        public void onSourcePlugin(String pluginSource) {
            heard.add("plugin " + pluginSource);
        }

        @Override
        public void onSourceDrawOut(String pluginSource) {
            heard.add("draw out " + pluginSource);
        }
    };

    private final SystemNotifyListener system = new SystemNotifyListener() {
        @Override
        public void onTemperatureChanged(int temperature) {
            heard.add("temperature " + temperature);
        }

        @Override
        public void onLightChanged(int light) {
            heard.add("light " + light);
        }

        @Override
        public void onCO2Changed(int co2) {
            heard.add("co2 " + co2);
        }
    };

    @Before
    public void connect() throws Exception {
        middleware = StandIn.install();
        APIManager.connectionService(app);
        // connectionService only starts the bind; idling completes it before any event is played.
        shadowOf(Looper.getMainLooper()).idle();
        APIManager.registerAudioListener(audio);
        APIManager.registerSourceListener(source);
        APIManager.registerSystemListener(system);
    }

    @After
    public void unregister() {
        APIManager.unregisterNotifyListener(notify);
        APIManager.unregisterAudioListener(audio);
        APIManager.unregisterSourceListener(source);
        APIManager.unregisterSystemListener(system);
    }

    @Test
    public void aMessageReachesEveryNotifyListenerThenItsTypedListener() {
        middleware.playEvent(CallbackID.MSG_SOURCE_PLUGIN, "hdmi1");
        // The raw line comes before the typed one, which fixes the order in this list.
        assertEquals(List.of("notify 11 hdmi1", "plugin hdmi1"), heard);
    }

    @Test
    public void eachGroupReachesItsOwnTypedCallback() {
        // The expected list starts with volume then mute, and has no typed line for the line-out
        // event played next.
        new HHTAudioManager(app).setVolume(30);
        new HHTAudioManager(app).setMuteState(true);
        middleware.playEvent(CallbackID.MSG_AUDIO_LINEOUT_DET_PLUGIN, "");
        middleware.playEvent(CallbackID.MSG_SOURCE_DRAW_OUT, "vga");
        middleware.playEvent(CallbackID.MSG_SOURCE_SIGNAL_CHANGED, "vga");
        middleware.playEvent(CallbackID.MSG_SOURCE_AVAILABLE_SIGNAL_CHANGED, "dp");
        middleware.playEvent(CallbackID.MSG_SOURCE_INFORMATION, "1080p");
        middleware.playEvent(CallbackID.MSG_SYSTEM_TEMPERATURE_VALUE_CHANGED, "31");
        middleware.playEvent(CallbackID.MSG_SYSTEM_LIGHT_VALUE_CHANGED, "400");
        middleware.playEvent(CallbackID.MSG_SYSTEM_CO2_VALUE_CHANGED, "650");
        // Dropping the raw lines leaves only typed callbacks, whose order must match the play
        // order.
        heard.removeIf(line -> line.startsWith("notify"));
        assertEquals(List.of("volume", "mute", "draw out vga", "signal", "top signal dp", "info 1080p",
                "temperature 31", "light 400", "co2 650"), heard);
    }

    @Test
    public void anUnknownIdOrAnUnreadableValueReachesOnlyTheNotifyListeners() {
        // 99 is not a known id and "warm" does not parse as an int, so both reach only notify.
        middleware.playEvent(99, "x");
        middleware.playEvent(CallbackID.MSG_SYSTEM_TEMPERATURE_VALUE_CHANGED, "warm");
        assertEquals(List.of("notify 99 x", "notify 21 warm"), heard);

        APIManager.unregisterNotifyListener(notify);
        APIManager.unregisterSystemListener(system);
        // With both unregistered, a valid temperature adds nothing and heard stays at two.
        middleware.playEvent(CallbackID.MSG_SYSTEM_TEMPERATURE_VALUE_CHANGED, "20");
        assertEquals(2, heard.size());
    }
}
