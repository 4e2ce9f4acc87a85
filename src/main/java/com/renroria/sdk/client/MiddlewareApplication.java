package com.renroria.sdk.client;

import android.app.Application;

public class MiddlewareApplication extends Application
{
    private MiddlewareApplication mContext;

    @Override
    public void onCreate()
    {
        super.onCreate();
        mContext = MiddlewareApplication.this;
        // Binding at process start lets a proxy arrive before the first getApi call.
        APIManager.connectionService(mContext);
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
        APIManager.disconnectService(mContext);
    }
}
