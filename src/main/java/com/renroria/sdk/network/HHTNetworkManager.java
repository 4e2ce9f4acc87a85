package com.renroria.sdk.network;

import android.content.Context;

import com.renroria.middleware.IMiddlewareManager;
import com.renroria.middleware.entity.EntityNetworkSettings;
import com.renroria.middleware.tools.log.Logger;
import com.renroria.sdk.client.APIManager;
import com.renroria.sdk.client.IServiceConnectedListener;
import com.renroria.sdk.client.SDKManager;

/**
 * Wraps the middleware network API. Connection works as in HHTDisplayManager, and while mSDK is
 * null every method returns false or null.
 */
public class HHTNetworkManager extends SDKManager {

    public HHTNetworkManager(Context context) {
        APIManager.getApi(context, new IServiceConnectedListener() {
            @Override
            public void onConnected(IMiddlewareManager middleware) {
                mSDK = middleware;
                Logger.i("HHTNetworkManager connected = " + mSDK.toString());
            }
        });
    }

    /**
     * A new thread waits until the network API exists, then calls the listener on that thread.
     * Exceptions are logged and the listener is skipped.
     */
    public void asyncNetworkAPI(final OnNetworkCompleteListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Spin until the middleware is connected and exposes the network API
                    while (! (mSDK != null && mSDK.getNetworkAPI() != null)){
                    }
                    listener.onInitComplete(mSDK.getNetworkAPI());
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        }).start();
    }

    /**
     * Get Network details
     *
     * @return EntityNetworkSettings instance, or {@code null} if not available
     */
    public EntityNetworkSettings getNetworkDetails() {
        try {
            if (mSDK == null) {
                return null;
            }
            // If getNetworkAPI() returns null, the exception is logged and the caller gets null,
            // the same as when not connected.
            return mSDK.getNetworkAPI().getNetworkDetails();
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }

    /**
     * Sets the network settings
     *
     * @param networkSettings the network settings to apply
     */
    public boolean setNetworkSettings(EntityNetworkSettings networkSettings){
        try {
            if (mSDK == null) {
                return false;
            }
            // The result comes from the middleware. false also covers not connected and a thrown
            // exception, so callers cannot tell these cases apart.
            return mSDK.getNetworkAPI().setNetworkSettings(networkSettings);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * Gets the status of Wi-Fi interface(Enabled or Disabled).
     *
     * @return {@code true} if Wi-Fi interface is Enabled else {@code false}
     */
    public boolean getWiFiInterfaceState() {
        try {
            if (mSDK == null) {
                return false;
            }
            // false here can mean disabled, not connected or a failed call.
            return mSDK.getNetworkAPI().getWiFiInterfaceState();
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * Set the Wi-Fi interface state(Enabled or Disabled).
     *
     * @param state
     *            {@code true} to enable Wi-Fi {@code false} to disable Wi-Fi
     */
    public boolean setWiFiInterfaceState(boolean state) {
        try {
            if (mSDK == null) {
                return false;
            }
            return mSDK.getNetworkAPI().setWiFiInterfaceState(state);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * Asks whether the unit support Wi-Fi.
     *
     * @return {@code true} if Wi-Fi is supported by the unit else {@code false}
     */
    public boolean hasWiFiModule() {
        try {
            if (mSDK == null) {
                return false;
            }
            // false can also mean the query failed or the middleware is not connected yet, even
            // when a module exists.
            return mSDK.getNetworkAPI().hasWiFiModule();
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * Gets the status of Ethernet interface(Enabled or Disabled).
     *
     * @return {@code true} if Ethernet interface is Enabled else {@code false}
     */
    public boolean getEthernetInterfaceState() {
        try {
            if (mSDK == null) {
                return false;
            }
            // As with the Wi-Fi getter, false also stands for not connected or failure.
            return mSDK.getNetworkAPI().getEthernetInterfaceState();
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * Set the Ethernet interface state(Enabled or Disabled).
     *
     * @param state
     *            {@code true} to enable Ethernet {@code false} to disable
     *            Ethernet
     */
    public boolean setEthernetInterfaceState(boolean state) {
        try {
            if (mSDK == null) {
                return false;
            }
            return mSDK.getNetworkAPI().setEthernetInterfaceState(state);
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }
}
