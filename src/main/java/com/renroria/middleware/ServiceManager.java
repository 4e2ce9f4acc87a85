/*
 * Builds intents that pair the service package with an action string, then either binds to the
 * service or starts it. Two methods bind, with a caller-supplied ServiceConnection, and four
 * methods start a service without returning anything. Setting the package gives the intent a fixed
 * target, which Android 5.0 and later require for bindService. Unbinding is the one step that does
 * not build an intent; it only hands the connection back to the context.
 */
package com.renroria.middleware;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceManager {

    /**
     * Every intent built here targets this package, so only services in that package can receive
     * them.
     */
    public static final String SERVICE_PACKAGE = "com.renroria.hhtmiddleware";
    public static final String ACTION_HHT_SERVICE_ = "com.renroria.action.HHTService";
    public static final String ACTION_MIDDLEWARE_SERVICE_ = "com.renroria.action.MiddlewareService";

    public static final String ACTION_REMOTE_CONTROLLER_SERVICE = "com.renroria.action.RemoteControllerService";
    /**
     * These three actions are private, so they are used only by the start methods in this class.
     */
    private static final String ACTION_EYE_PROTECT_SERVICE = "com.renroria.action.EyeProtectionService";
    private static final String ACTION_INPUT_SOURCE_SERVICE = "com.renroria.action.InputSourceService";
    private static final String ACTION_DEVICE_SERVICE = "com.renroria.action.DeviceService";


    public static void bindHHTServiceToActivity(Context context, ServiceConnection connection) {

        Intent it = new Intent();
        it.setPackage(SERVICE_PACKAGE);
        it.setAction(ACTION_HHT_SERVICE_);

        // BIND_AUTO_CREATE creates the service if it is not running, and the service interface
        // arrives later through the connection's onServiceConnected callback, not as a return
        // value.
        context.bindService(it, connection, Context.BIND_AUTO_CREATE);
    }


    public static void bindMiddlewareServiceToActivity(Context context, ServiceConnection connection) {

        Intent it = new Intent();
        it.setPackage(SERVICE_PACKAGE);
        it.setAction(ACTION_MIDDLEWARE_SERVICE_);

        context.bindService(it, connection, Context.BIND_AUTO_CREATE);
    }

    public static void startRemoteControllerService(Context context) {

        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(ACTION_REMOTE_CONTROLLER_SERVICE);
        // Only starts the service; the caller gets no handle to it and no result back.
        context.startService(intent);
    }

    public static void startEyeProtectService(Context context) {

        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(ACTION_EYE_PROTECT_SERVICE);
        context.startService(intent);
    }

    public static void startInputSourceService(Context context) {

        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(ACTION_INPUT_SOURCE_SERVICE);
        context.startService(intent);
    }

    public static void startDeviceService(Context context) {

        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(ACTION_DEVICE_SERVICE);
        context.startService(intent);
    }

    /**
     * A null connection is skipped without doing anything. Passing a connection that was never
     * bound makes unbindService throw IllegalArgumentException.
     */
    public static void unbindServiceFromActivity(Context context, ServiceConnection connection) {
        if (connection != null) {
            context.unbindService(connection);
        }
    }
}
