/*
 * Keeps one shared binding to the HHT service for the process. connectionService binds through
 * ServiceManager with the connection callback below, which stores the service interface in
 * mMiddleware on connect and sets it back to null on disconnect. getMiddleware returns whatever is
 * stored at that moment, so it is null before the first connect and after a disconnect. asyncApply
 * starts a new thread that waits until the field is non-null and then passes it to the listener on
 * that thread.
 */
package com.renroria.middleware;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.WorkerThread;
import android.util.Log;

/**
 * hht app 管理类
 * 注意：停止使用
 */
@Deprecated
public class HHTManager {
    private static HHTManager INSTANCE = null;
    // Volatile, since the wait in asyncApply reads it on another thread.
    private volatile IHHTServiceAIDL mMiddleware;

    private HHTManager() {

    }

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static HHTManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HHTManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HHTManager();
                }
            }
        }
        return INSTANCE;
    }

    public void connectionService(Context context) {
        Log.i("aaa", "bind service");
        ServiceManager.bindHHTServiceToActivity(context, connection);
    }

    public void disconnectService(Context context) {
        Log.i("aaa", "unbind service");
        ServiceManager.unbindServiceFromActivity(context, connection);
    }

    public IHHTServiceAIDL getMiddleware() {
        return mMiddleware;
    }

    public interface OnMiddlewareListener {
        void onInitComplete(IHHTServiceAIDL middleware);
    }

    @WorkerThread
    public void asyncApply(final OnMiddlewareListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 等待服务连接完成
                while (mMiddleware == null) {
                }
                // Runs on the background thread started above, not on the caller's thread.
                listener.onInitComplete(mMiddleware);
            }
        }).start();
    }

    /**
     * The same connection object is passed to both bind and unbind, because unbindService only
     * releases a binding made with that exact ServiceConnection.
     */
    private ServiceConnection connection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {

            mMiddleware = null;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {

            // asInterface gives back the local object when the service runs in this process and a
            // proxy when it runs in another.
            mMiddleware = IHHTServiceAIDL.Stub.asInterface(service);

            Log.i("HHTManager", "mMiddleware = " + mMiddleware);
        }
    };

}
