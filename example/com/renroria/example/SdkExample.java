/*
 * Runs one app session end to end: installs MiddlewareService into the Robolectric application,
 * connects four managers, registers typed listeners on APIManager, sets and reads volume,
 * brightness and network settings, plays two middleware events into those listeners, and switches
 * the top source with a done callback. Each step prints its result, so the output shows both the
 * return values and which callbacks fired.
 */
package com.renroria.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.middleware.ISourceDoneCallback;
import com.renroria.middleware.entity.EntityNetworkSettings;
import com.renroria.middleware.model.SourceValue;
import com.renroria.sdk.audio.AudioNotifyListener;
import com.renroria.sdk.audio.HHTAudioManager;
import com.renroria.sdk.client.APIManager;
import com.renroria.sdk.client.CallbackID;
import com.renroria.sdk.client.NotifyListener;
import com.renroria.sdk.display.HHTDisplayManager;
import com.renroria.sdk.network.HHTNetworkManager;
import com.renroria.sdk.source.HHTSourceManager;
import com.renroria.sdk.source.SourceNotifyListener;
import com.renroria.sdk.system.SystemNotifyListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What an app does with the library, on Robolectric with the middleware stand-in from stubs/ in
 * the display's place. Run it with: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MiddlewareService middleware = MiddlewareService.install(context);
        // APIManager keys the listener it registers with the middleware by this package name, as
        // APIManagerTest checks, so it is set before any manager connects.
        APIManager.mPackageName = "com.example.app";

        // Until the main looper idles these managers have no connection and answer false or cached
        // values; APIManagerTest shows setVolume false and getVolume -1 in that state.
        HHTAudioManager audio = new HHTAudioManager(context);
        HHTDisplayManager display = new HHTDisplayManager(context);
        HHTNetworkManager network = new HHTNetworkManager(context);
        HHTSourceManager sources = new HHTSourceManager(context);
        // The middleware's connection arrives on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        new NotifyListener() {
            @Override
            public void onNotify(int messageID, Object value) {
                System.out.println("  NotifyListener: message " + messageID + ", value " + value);
            }
        };
        // Registration is static on APIManager and not tied to a manager instance; the volume
        // callback reads the new value back through the audio manager, so it prints the volume
        // just set.
        APIManager.registerAudioListener(new AudioNotifyListener() {
            @Override
            public int onVolumeChanged() {
                System.out.println("  AudioNotifyListener: volume changed to " + audio.getVolume());
                return 0;
            }

            @Override
            public boolean onMuteStateChanged() {
                System.out.println("  AudioNotifyListener: mute changed");
                return false;
            }
        });
        // Only onSourcePlugin prints, since this run plays no signal, information or draw-out
        // message for the other callbacks to receive.
        APIManager.registerSourceListener(new SourceNotifyListener() {
            @Override
            public void onSourceSignalChanged() {
            }

            @Override
            public void onTopSourceSignalChanged(String topSignalName) {
            }

            @Override
            public void onSourceInfo(String message) {
            }

            @Override
            public void onSourcePlugin(String pluginSource) {
                System.out.println("  SourceNotifyListener: plugged in " + pluginSource);
            }

            @Override
            public void onSourceDrawOut(String pluginSource) {
            }
        });
        // onTemperatureChanged gets the message value already parsed, so the "31" played below
        // arrives as 31; a value that does not parse reaches only NotifyListener callbacks, as
        // NotificationTest shows.
        APIManager.registerSystemListener(new SystemNotifyListener() {
            @Override
            public void onTemperatureChanged(int temperature) {
                System.out.println("  SystemNotifyListener: temperature " + temperature);
            }

            @Override
            public void onLightChanged(int light) {
            }

            @Override
            public void onCO2Changed(int co2) {
            }
        });

        System.out.println("setVolume(30): " + audio.setVolume(30));
        System.out.println("getVolume(): " + audio.getVolume());
        System.out.println("setBrightness(70): " + display.setBrightness(70) + ", getBrightness(): " + display.getBrightness());

        // Only mIPAddress is set and the other settings keep their defaults; the print shows
        // whether getNetworkDetails() hands the same address back after the set.
        EntityNetworkSettings settings = new EntityNetworkSettings();
        settings.mIPAddress = "192.0.2.10";
        System.out.println("setNetworkSettings: " + network.setNetworkSettings(settings)
                + ", getNetworkDetails().mIPAddress: " + network.getNetworkDetails().mIPAddress);

        System.out.println("The display plays a source plugged in and a temperature reading:");
        // playEvent delivers an id and value as if the display had sent them; the plugin message
        // reaches onSourcePlugin with SourceValue.HDMI1 as its name.
        middleware.playEvent(CallbackID.MSG_SOURCE_PLUGIN, SourceValue.HDMI1);
        middleware.playEvent(CallbackID.MSG_SYSTEM_TEMPERATURE_VALUE_CHANGED, "31");

        // The callback is an AIDL Stub so it can be passed across the binder; onSourceDone
        // receives the new top source's ordinal, printed next to getTopSourceOrdinal() for
        // comparison.
        boolean changed = sources.changeTopSource(SourceValue.HDMI1_ORDINAL, new ISourceDoneCallback.Stub() {
            @Override
            public void onSourceDone(int sourceOrdinal) {
                System.out.println("  ISourceDoneCallback: top source is now " + sourceOrdinal);
            }
        });
        System.out.println("changeTopSource(HDMI1): " + changed + ", getTopSourceOrdinal(): " + sources.getTopSourceOrdinal());
    }
}
