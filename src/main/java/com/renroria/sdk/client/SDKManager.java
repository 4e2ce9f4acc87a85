package com.renroria.sdk.client;

import android.support.annotation.WorkerThread;

import com.renroria.middleware.IMiddlewareManager;

public abstract class SDKManager
{
	/**
	 * Null until the subclass's connect callback sets it. asyncAPI and asyncAudioAPI wait for it,
	 * on another thread, so it is volatile: each turn of their wait reads it again.
	 */
	protected volatile IMiddlewareManager mSDK;

	@WorkerThread
	public void asyncAPI(final OnMiddlewareListener listener)
	{
		new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				// 等待服务连接
				while (mSDK == null)
				{

				}
				listener.onInitComplete(mSDK);
			}
		}).start();
	}
}
