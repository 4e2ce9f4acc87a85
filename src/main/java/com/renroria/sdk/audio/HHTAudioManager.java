/*
 * Gives an app the middleware's audio interface, using the connection its constructor requests
 * from APIManager and keeps in the inherited mSDK. That connection may arrive during the
 * constructor or later from the service bind. So each getter and setter checks mSDK first, logs
 * any exception, and then returns false or, for volume, the last value read. asyncAudioAPI instead
 * passes the audio interface to a listener from a new thread once both the connection and the
 * interface exist.
 */
package com.renroria.sdk.audio;

import android.content.Context;

import com.renroria.middleware.IMiddlewareManager;
import com.renroria.middleware.tools.log.Logger;
import com.renroria.sdk.client.APIManager;
import com.renroria.sdk.client.IServiceConnectedListener;
import com.renroria.sdk.client.SDKManager;

public class HHTAudioManager extends SDKManager
{
	private int volume = -1;
	private boolean mute = false;

	public HHTAudioManager(Context context)
	{
		// If APIManager already holds a connection, onConnected runs before this constructor
		// returns. Otherwise it runs later, from APIManager's service-connected callback.
		APIManager.getApi(context, new IServiceConnectedListener()
		{
			@Override
			public void onConnected(IMiddlewareManager middleware)
			{
				mSDK = middleware;
				Logger.i("HHTAudioManager connected = " + mSDK.toString());
			}
		});
	}

	public void asyncAudioAPI(final OnAudioCompleteListener listener)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// 等待服务连接且音频接口可用
					while (mSDK == null || mSDK.getAudioAPI() == null)
					{

					}
					listener.onInitComplete(mSDK.getAudioAPI());
				}
				catch (Exception e)
				{
					Logger.e(e);
				}
			}
		}).start();
	}

	/**
	 * 设置音量大小
	 *
	 * @param volume 音量值
	 * @return true：成功，false：失败
	 */
	public boolean setVolume(int volume)
	{
		try
		{
			if (mSDK == null)
			{
				return false;
			}
			// A null audio interface throws NullPointerException here, and the catch turns it into
			// false.
			mSDK.getAudioAPI().setVolume(volume);
			return true;
		}
		catch (Exception e)
		{
			Logger.e(e);
		}
		return false;
	}

	/**
	 * 取得当前音量大小
	 *
	 * @return 当前音量；取得失败时返回上一次的值，从未取得时为-1
	 */
	public int getVolume()
	{
		try
		{
			if (mSDK != null)
			{
				volume = mSDK.getAudioAPI().getVolume();
			}
		}
		catch (Exception e)
		{
			Logger.e(e);
		}
		return volume;
	}

	/**
	 * 设置静音状态
	 *
	 * @param mute 设置静音打开或静音关闭
	 * @return true：成功，false：失败
	 */
	public boolean setMuteState(boolean mute)
	{
		try
		{
			if (mSDK == null)
			{
				return false;
			}
			mSDK.getAudioAPI().setMuteState(mute);
			return true;
		}
		catch (Exception e)
		{
			Logger.e(e);
		}
		return false;
	}

	/**
	 * 取得静音状态
	 *
	 * @return true,开启静音，false,关闭静音
	 */
	public boolean getMuteState()
	{
		try
		{
			if (mSDK == null)
			{
				return false;
			}
			mute = mSDK.getAudioAPI().getMuteState();
			return mute;
		}
		catch (Exception e)
		{
			Logger.e(e);
		}
		return false;
	}
}
