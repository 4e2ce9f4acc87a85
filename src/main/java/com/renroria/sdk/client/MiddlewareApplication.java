/*
 * Starts the middleware service bind when the Application is created and unbinds in onTerminate,
 * both through APIManager's shared static connection.
 */
package com.renroria.sdk.client;

import android.app.Application;

public class MiddlewareApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        APIManager.connectionService(this);
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
        APIManager.disconnectService(this);
    }
}
