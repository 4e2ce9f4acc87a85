package com.renroria.sdk.source;

import android.content.Context;
import android.view.SurfaceHolder;

import com.renroria.middleware.IMiddlewareManager;
import com.renroria.middleware.ISourceDoneCallback;
import com.renroria.middleware.OnSourceSignalListener;
import com.renroria.middleware.entity.EntitySourceInformation;
import com.renroria.middleware.tools.log.Logger;
import com.renroria.sdk.client.APIManager;
import com.renroria.sdk.client.IServiceConnectedListener;
import com.renroria.sdk.client.SDKManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps the middleware source API. Sources are plain ints passed straight to the middleware. While
 * mSDK is null, calls do nothing and return false, null or topSource.
 */
public class HHTSourceManager extends SDKManager {

    /**
     * Holds the last top-source ordinal read and stays -1 until a read succeeds. It is public, so
     * callers can read it without calling the middleware.
     */
    public int topSource = -1;

    public HHTSourceManager(Context context) {
        APIManager.getApi(context, new IServiceConnectedListener() {
            @Override
            public void onConnected(IMiddlewareManager middleware) {
                mSDK = middleware;
                Logger.i("HHTSourceManager connected = " + mSDK.toString());
            }
        });
    }

    /**
     * Works like asyncDisplayAPI: a new thread waits for the source API and calls the listener
     * there. Failures are logged and the listener is skipped.
     */
    public void asyncSourceAPI(final OnSourceCompleteListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Spin until the middleware is connected and exposes the source API
                    while (! (mSDK != null && mSDK.getSourceAPI() != null)){
                    }
                    listener.onInitComplete(mSDK.getSourceAPI());
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        }).start();
    }

    /**
     * Sets the display surface of the MStar TV player, looked up by reflection.
     */
    public static void setDisplay(SurfaceHolder holder) {
        try {
            // Static and independent of mSDK, so it works without the middleware connection. If
            // the class or a method is absent, the error is logged and nothing happens.
            Class<?> clazz = Class.forName("com.mstar.android.tvapi.common.TvManager");
            Method getInstance = clazz.getMethod("getInstance");
            Object tvManager = getInstance.invoke(null);
            Method method = clazz
                    .getMethod("getPlayerManager");
            Object playerManager = method
                    .invoke(tvManager);
            // setDisplay is looked up on the runtime class of the player manager, since only an
            // Object reference is held here.
            clazz = playerManager.getClass();
            method = clazz.getMethod("setDisplay",
                    SurfaceHolder.class);
            method.invoke(playerManager, holder);
        } catch (NoSuchMethodException e) {
            Logger.e(e);
        } catch (IllegalAccessException e) {
            Logger.e(e);
        } catch (InvocationTargetException e) {
            Logger.e(e);
        } catch (ClassNotFoundException e) {
            Logger.e(e);
        }
    }


    /**
     * Get the top source that the unit currently works on (the source you are watching).
     *
     * @return The current top source ordinal, or the last known value ({@code -1} initially)
     * if the middleware is not connected or the call fails.
     */
    public int getTopSourceOrdinal() {
        try{
            if (mSDK != null) {
                // Only a successful read updates topSource. A failure keeps the previous value.
                topSource = mSDK.getSourceAPI().getTopSourceOrdinal();
            }
        }catch (Exception e){
            Logger.e(e);
        }
        return topSource;
    }

    /**
     * Asks the status of a source signal.
     *
     * @param sourceOrdinal
     *            the ordinal of the source expected
     * @return {@code true} if signal of the source is On, {@code false} otherwise.
     */
    public boolean hasSourceSignal(int sourceOrdinal) {
        try {
            if (mSDK == null) {
                return false;
            }
            boolean isOn = mSDK.getSourceAPI().hasSourceSignal(sourceOrdinal);
            Logger.i("isOn = " + isOn +" source " + sourceOrdinal);
            return isOn;
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }


    public boolean changeTopSource(int sourceOrdinal, ISourceDoneCallback listener) {
        try {
            if (mSDK == null) {
                return false;
            }
            // The listener is handed to the middleware unchanged. The boolean is the middleware's
            // answer, and false also means not connected or failed.
            return mSDK.getSourceAPI().changeTopSource(sourceOrdinal, listener);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }


    public boolean changeTPSource(int ordinal, int submode) {
        try {
            if (mSDK != null) {
                return mSDK.getSourceAPI().changeTPSource(ordinal, submode);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return false;
    }

    public boolean changeUSBSource(int source) {
        try {
            if (mSDK != null) {
                return mSDK.getSourceAPI().changeUSBSource(source);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return false;
    }

    public EntitySourceInformation getSourceInformation(int sourceOrdinal) {
        try {
            if (mSDK == null) {
                return null;
            }
            return mSDK.getSourceAPI().getSourceInformation(sourceOrdinal);
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }

    /**
     * Register an observer class to listen for event change of the current source.
     *
     * @param listener
     *            the implementation of {@link OnSourceSignalListener}
     */
    public void registerSourceSignalListener(OnSourceSignalListener listener) {
        try {
            if (mSDK != null) {
                // When not connected, the listener is silently dropped and is not registered
                // later. Register only once the source API exists, for example from
                // onInitComplete.
                mSDK.getSourceAPI().registerSourceSignalListener(listener);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Unregister an existing callback instance.
     *
     * @param listener
     *            the implementation of {@link OnSourceSignalListener}
     */
    public void unregisterSourceSignalListener(OnSourceSignalListener listener) {
        try {
            if (mSDK != null) {
                // Likewise does nothing before the connection.
                mSDK.getSourceAPI().unregisterSourceSignalListener(listener);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public void setFullScreenSource() {
        try {
            if (mSDK != null) {
                mSDK.getSourceAPI().setFullScreenSource();
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public void setPreviewSource(final int left, final int top, final int right,
                                 final int bottom) {
        try {
            if (mSDK != null) {
                // The four values are forwarded unchanged in left, top, right, bottom order, with
                // no range check here.
                mSDK.getSourceAPI().setPreviewSource(left, top, right, bottom);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Set the source on enable touch state.
     *
     * @param source the source that can response to the touch.
     */
    public void setSourceEnableTouch(final int source) {
        try {
            if (mSDK != null) {
                mSDK.getSourceAPI().setSourceEnableTouch(source);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Set source on disable touch state.
     *
     * @param source the source that can not response to the touch.
     */
    public void setSourceDisableTouch(final int source) {
        try {
            if (mSDK != null) {
                mSDK.getSourceAPI().setSourceDisableTouch(source);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Mute the current running source audio so that no audio playing from the source.
     *
     * @param muteOn Indicate if yes to mute, use {@code true} to mute and the audio will
     *               no longer output from the source,{@code false} indicate to unmute and
     *               the source audio output will be recovered again.
     */
    public boolean setSourceMute(boolean muteOn) {
        try {
            if (mSDK == null){
                return false;
            }
            // true only means the call did not throw. The resulting mute state is not checked.
            mSDK.getSourceAPI().setSourceMute(muteOn);
            return true;
        } catch (Exception e) {
            Logger.e(e);
            return  false;
        }
    }

    /**
     * Get the source mute status.
     *
     * @return {@code true} means the source still keep mute, {@code false} means the mute is
     * released and the audio output is recovered.
     */
    public boolean getSourceMuteState() {
        try {
            if (mSDK == null){
                return false;
            }
            // false also results when not connected or on failure, and reads the same as unmuted.
            return mSDK.getSourceAPI().getSourceMuteState();
        } catch (Exception e) {
            Logger.e(e);
            return  false;
        }
    }

    /**
     * Adjust the VGA image.
     */
    public boolean adjustVGAImage(){
        try {
            if (mSDK == null){
                return false;
            }
            return mSDK.getSourceAPI().adjustVGAImage();
        } catch (Exception e) {
            Logger.e(e);
            return  false;
        }
    }

    /**
     * Get the current panel size information.
     *
     * @return The panel size information, or {@code null} if not available.
     */
    public int[] getPanelSize() {
        try {
            if (mSDK == null){
                return null;
            }
            // The array comes from the middleware unchanged. null means not connected or failed.
            return mSDK.getSourceAPI().getPanelSize();
        } catch (Exception e) {
            Logger.e(e);
            return  null;
        }
    }

    /**
     * Apply the eye mode so that it takes effect now.
     */
    public void applyEyeMode() {
        try {
            if (mSDK == null){
                return;
            }
            // Does nothing when not connected, and the caller gets no indication.
            mSDK.getSourceAPI().applyEyeMode();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * True indicate that at least one external source is connected.
     * @return {@code true} for at least one external source exists and
     *         {@code false} for there is no external source connected
     */
    public boolean hasAnySourceConnection() {
        try {
            if (mSDK == null){
                return false;
            }
            // false can also mean not connected or a failed query.
            return mSDK.getSourceAPI().hasAnySourceConnection();
        } catch (Exception e) {
            Logger.e(e);
            return  false;
        }
    }
}
