/*
 * Each instance registers itself in the base constructor, so onNotify can run on a binder thread
 * before a subclass constructor has finished.
 */
package com.renroria.sdk.client;

public abstract class NotifyListener
{
    public abstract void onNotify(int messageID, Object value);

    public NotifyListener()
    {
        APIManager.registerNotifyListener(this);
    }

    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
        APIManager.unregisterNotifyListener(this);
    }
}
