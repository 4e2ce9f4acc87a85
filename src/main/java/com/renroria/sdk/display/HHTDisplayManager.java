/*
 * Wraps the display controls of a middleware connection. The constructor asks APIManager for the
 * middleware and stores it in the inherited mSDK field when the connection listener is called.
 * Each getter and setter first checks mSDK, then forwards to the display API, logging and
 * swallowing any exception. Setters return false when not connected or on failure, and true
 * otherwise.
 */
package com.renroria.sdk.display;

import android.content.Context;

import com.renroria.middleware.IMiddlewareManager;
import com.renroria.middleware.tools.log.Logger;
import com.renroria.sdk.client.APIManager;
import com.renroria.sdk.client.IServiceConnectedListener;
import com.renroria.sdk.client.SDKManager;

public class HHTDisplayManager extends  SDKManager {

    /**
     * Cached last brightness read. It stays -1 until the first successful read and is returned
     * when mSDK is null or the call fails.
     */
    private int brightness = -1;
    /**
     * Cached last backlight level, used like brightness but starting at 0.
     */
    private int backLightLevel;

    public HHTDisplayManager(Context context){
        APIManager.getApi(context, new IServiceConnectedListener() {
            @Override
            public void onConnected(IMiddlewareManager middleware) {
                mSDK = middleware;
                Logger.i("HHTDisplayManager connected = " + mSDK.toString());
            }
        });
    }

    public void asyncDisplayAPI(final OnDisplayCompleteListener listener) {
        // The listener runs on this new worker thread, not the caller's. It fires only after mSDK
        // is set and getDisplayAPI returns non-null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Spin until the middleware is connected and exposes the display API
                    while (! (mSDK != null && mSDK.getDisplayAPI() != null)){
                    }
                    listener.onInitComplete(mSDK.getDisplayAPI());
                } catch (Exception e) {
                    // Exceptions thrown by the listener itself also land here and are only logged.
                    Logger.e(e);
                }
            }
        }).start();
    }

    /**
     * On failure the previous value comes back. If an earlier read returned 50 and this call
     * throws, 50 is returned again.
     */
    public int getBrightness() {
        try {
            if (mSDK != null) {
                brightness  = mSDK.getDisplayAPI().getBrightness();
                Logger.i("brightness = "+ brightness);
                return brightness;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return brightness;
    }

    /**
     * True means only that the call raised no exception; the applied value is not read back.
     */
    public boolean setBrightness(int value) {
        try {
            if (mSDK == null)
                return false;
            mSDK.getDisplayAPI().setBrightness(value);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
        return true;
    }


    public int getBackLightLevel() {
        try {
            if (mSDK != null) {
                backLightLevel = mSDK.getDisplayAPI().getBacklightLevel();
                Logger.i("brightness = "+ backLightLevel);
                return backLightLevel;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return backLightLevel;
    }

    public boolean setBacklightLevel(int level) {
        try {
            if (mSDK == null)
                return false;
            mSDK.getDisplayAPI().setBacklightLevel(level);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
        return true;
    }

    /**
     * False is returned both when the mode is off and when the call fails, so the two cases look
     * the same.
     */
    public boolean getEnergyStarMode() {
        boolean mode;
        try {
            if (mSDK == null)
                return false;
            mode = mSDK.getDisplayAPI().getEnergyStarMode();
            Logger.i("mode = "+ mode);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
        return mode;
    }

    public boolean setEnergyStarMode(boolean onOrOff) {
        try {
            if (mSDK == null)
                return false;
            mSDK.getDisplayAPI().setEnergyStarMode(onOrOff);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
        return true;
    }

}
