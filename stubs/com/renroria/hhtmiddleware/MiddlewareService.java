/*
 * A stand-in for the display's middleware service, a device program that is not part of this
 * library. It keeps in memory what an app sets and answers it back, tells registered listeners
 * of its changes, and lets a caller play a device event. Compiled for the tests and the example
 * only; install() makes Robolectric's bindService reach it.
 */
package com.renroria.hhtmiddleware;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.renroria.middleware.IAudioAidl;
import com.renroria.middleware.IDisplayAidl;
import com.renroria.middleware.IHHTServiceAIDL;
import com.renroria.middleware.IMiddlewareListener;
import com.renroria.middleware.IMiddlewareManager;
import com.renroria.middleware.INetworkAidl;
import com.renroria.middleware.ISourceAidl;
import com.renroria.middleware.ISourceDoneCallback;
import com.renroria.middleware.OnSourceSignalListener;
import com.renroria.middleware.ServiceManager;
import com.renroria.middleware.entity.EntityNetworkSettings;
import com.renroria.middleware.entity.EntitySourceInformation;
import com.renroria.middleware.model.SourceValue;
import com.renroria.sdk.client.CallbackID;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiddlewareService extends Service {

    /**
     * Creates the stand-in and binds it, for the app's bindService, to the intents that
     * ServiceManager builds for the middleware and the legacy HHT service.
     */
    public static MiddlewareService install(Application app) {
        MiddlewareService service = Robolectric.setupService(MiddlewareService.class);
        for (String action : new String[]{ServiceManager.ACTION_MIDDLEWARE_SERVICE_, ServiceManager.ACTION_HHT_SERVICE_}) {
            Intent intent = new Intent();
            intent.setPackage(ServiceManager.SERVICE_PACKAGE);
            intent.setAction(action);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(ServiceManager.SERVICE_PACKAGE, MiddlewareService.class.getName()),
                    service.onBind(intent));
        }
        return service;
    }

    /** The registered listeners, by the package name they were registered with. */
    public final Map<String, IMiddlewareListener> listeners = new ConcurrentHashMap<>();

    public int volume = 50;
    public boolean mute;
    public int brightness = 50;
    public int backlightLevel = 50;
    public boolean energyStarMode;
    public EntityNetworkSettings networkSettings = new EntityNetworkSettings();
    public boolean wifiModule = true;
    public boolean wifiEnabled;
    public boolean ethernetEnabled = true;
    public int topSource = SourceValue.ANDROID_ORDINAL;
    public final Map<Integer, Boolean> signals = new ConcurrentHashMap<>();
    public final List<OnSourceSignalListener> signalListeners = new CopyOnWriteArrayList<>();
    public int touchSource = -1;
    public int touchSubmode = -1;
    public int usbSource = -1;
    /** left, top, right, bottom of the preview window; null while the source is full screen. */
    public int[] previewWindow;
    public final Set<Integer> touchDisabledSources = new HashSet<>();
    public boolean sourceMute;
    public int[] panelSize = {3840, 2160};
    public int eyeModeApplied;

    /** Sends a device event, any CallbackID with its value, to every registered listener. */
    public void playEvent(int messageID, String value) {
        for (IMiddlewareListener listener : listeners.values()) {
            try {
                listener.notifyMessage(messageID, value);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A source's signal comes or goes: every registered OnSourceSignalListener hears of it. */
    public void setSourceSignal(int sourceOrdinal, boolean hasSignal) {
        signals.put(sourceOrdinal, hasSignal);
        for (OnSourceSignalListener listener : signalListeners) {
            try {
                listener.onSignalChanged(sourceOrdinal, hasSignal);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public final IAudioAidl.Stub audio = new IAudioAidl.Stub() {
        @Override
        public void setVolume(int value) {
            volume = value;
            playEvent(CallbackID.MSG_AUDIO_VOLUME_CHANGED, String.valueOf(value));
        }

        @Override
        public int getVolume() {
            return volume;
        }

        @Override
        public void setMuteState(boolean value) {
            mute = value;
            playEvent(CallbackID.MSG_AUDIO_MUTESTATE_CHANGED, String.valueOf(value));
        }

        @Override
        public boolean getMuteState() {
            return mute;
        }
    };

    public final IDisplayAidl.Stub display = new IDisplayAidl.Stub() {
        @Override
        public int getBrightness() {
            return brightness;
        }

        @Override
        public void setBrightness(int value) {
            brightness = value;
        }

        @Override
        public int getBacklightLevel() {
            return backlightLevel;
        }

        @Override
        public void setBacklightLevel(int level) {
            backlightLevel = level;
        }

        @Override
        public boolean getEnergyStarMode() {
            return energyStarMode;
        }

        @Override
        public void setEnergyStarMode(boolean onOrOff) {
            energyStarMode = onOrOff;
        }
    };

    public final INetworkAidl.Stub network = new INetworkAidl.Stub() {
        @Override
        public EntityNetworkSettings getNetworkDetails() {
            return networkSettings;
        }

        @Override
        public boolean setNetworkSettings(EntityNetworkSettings settings) {
            networkSettings = settings;
            return true;
        }

        @Override
        public boolean getWiFiInterfaceState() {
            return wifiEnabled;
        }

        @Override
        public boolean setWiFiInterfaceState(boolean state) {
            wifiEnabled = state;
            return true;
        }

        @Override
        public boolean hasWiFiModule() {
            return wifiModule;
        }

        @Override
        public boolean getEthernetInterfaceState() {
            return ethernetEnabled;
        }

        @Override
        public boolean setEthernetInterfaceState(boolean state) {
            ethernetEnabled = state;
            return true;
        }
    };

    public final ISourceAidl.Stub source = new ISourceAidl.Stub() {
        @Override
        public int getTopSourceOrdinal() {
            return topSource;
        }

        @Override
        public boolean hasSourceSignal(int sourceOrdinal) {
            return Boolean.TRUE.equals(signals.get(sourceOrdinal));
        }

        @Override
        public boolean changeTopSource(int sourceOrdinal, ISourceDoneCallback listener) throws RemoteException {
            topSource = sourceOrdinal;
            if (listener != null) {
                listener.onSourceDone(sourceOrdinal);
            }
            return true;
        }

        @Override
        public boolean changeTPSource(int ordinal, int submode) {
            touchSource = ordinal;
            touchSubmode = submode;
            return true;
        }

        @Override
        public boolean changeUSBSource(int sourceOrdinal) {
            usbSource = sourceOrdinal;
            return true;
        }

        @Override
        public EntitySourceInformation getSourceInformation(int sourceOrdinal) {
            EntitySourceInformation information = new EntitySourceInformation();
            information.sourceName = String.valueOf(sourceOrdinal);
            information.signalState = hasSourceSignal(sourceOrdinal);
            return information;
        }

        @Override
        public void registerSourceSignalListener(OnSourceSignalListener listener) {
            signalListeners.add(listener);
        }

        @Override
        public void unregisterSourceSignalListener(OnSourceSignalListener listener) {
            signalListeners.remove(listener);
        }

        @Override
        public void setFullScreenSource() {
            previewWindow = null;
        }

        @Override
        public void setPreviewSource(int left, int top, int right, int bottom) {
            previewWindow = new int[]{left, top, right, bottom};
        }

        @Override
        public void setSourceEnableTouch(int sourceOrdinal) {
            touchDisabledSources.remove(sourceOrdinal);
        }

        @Override
        public void setSourceDisableTouch(int sourceOrdinal) {
            touchDisabledSources.add(sourceOrdinal);
        }

        @Override
        public void setSourceMute(boolean muteOn) {
            sourceMute = muteOn;
        }

        @Override
        public boolean getSourceMuteState() {
            return sourceMute;
        }

        @Override
        public boolean adjustVGAImage() {
            // Only a VGA picture can be adjusted.
            return topSource == SourceValue.VGA_ORDINAL;
        }

        @Override
        public int[] getPanelSize() {
            return panelSize;
        }

        @Override
        public void applyEyeMode() {
            eyeModeApplied++;
        }

        @Override
        public boolean hasAnySourceConnection() {
            return signals.containsValue(true);
        }
    };

    public final IMiddlewareManager.Stub manager = new IMiddlewareManager.Stub() {
        @Override
        public void registerMiddlewareListener(IMiddlewareListener listener, String packageName) {
            listeners.put(packageName, listener);
        }

        @Override
        public void unregisterMiddlewareListener(IMiddlewareListener listener, String packageName) {
            listeners.remove(packageName, listener);
        }

        @Override
        public IAudioAidl getAudioAPI() {
            return audio;
        }

        @Override
        public IDisplayAidl getDisplayAPI() {
            return display;
        }

        @Override
        public INetworkAidl getNetworkAPI() {
            return network;
        }

        @Override
        public ISourceAidl getSourceAPI() {
            return source;
        }
    };

    public final IHHTServiceAIDL.Stub hht = new IHHTServiceAIDL.Stub() {
    };

    @Override
    public IBinder onBind(Intent intent) {
        return ServiceManager.ACTION_HHT_SERVICE_.equals(intent.getAction()) ? hht : manager;
    }
}
