/*
 * Keeps one process-wide middleware connection and routes its notifications to registered
 * listeners. getApi hands out the cached connection or the system service. Failing both, it queues
 * the caller and binds the service; mConnection later passes the binder to every queued caller,
 * clears the queue and registers the single callback iNotifyListener. That callback sends each
 * message to every NotifyListener, then decodes it for the system, audio and source lists using
 * CallbackID's ID groups. All state is static, so every manager in the process shares it.
 */
package com.renroria.sdk.client;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renroria.middleware.IMiddlewareListener;
import com.renroria.middleware.IMiddlewareManager;
import com.renroria.middleware.ServiceManager;
import com.renroria.middleware.entity.EntitySystemErrorEvent;
import com.renroria.middleware.tools.log.Logger;
import com.renroria.sdk.audio.AudioNotifyListener;
import com.renroria.sdk.source.SourceNotifyListener;
import com.renroria.sdk.system.SystemNotifyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class APIManager
{
	private static final String TAG = APIManager.class.getSimpleName();

	public static final String SERVICE_NAME = "SERVICE_HHT_API";

	/**
	 * Set by getApi from the system service or by onServiceConnected from the bound binder. Once
	 * it is non-null, getApi returns it without any lookup.
	 */
	private static IMiddlewareManager APIObj;

	/**
	 * Callers waiting for the bound service. getApi adds to it only while APIObj is null, and
	 * onServiceConnected empties it after notifying them.
	 */
	private static ArrayList<IServiceConnectedListener> mConnectedListeners = new ArrayList<>();

	public static String mPackageName = "Unknown";

	private static ServiceConnection mConnection = new ServiceConnection()
	{
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder)
		{
			// On a reconnect the callback is first unregistered from the previous binder. A
			// failure there, such as a dead old binder, is only printed.
			if (APIObj != null)
			{
				try
				{
					APIObj.unregisterMiddlewareListener(iNotifyListener, mPackageName);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			APIObj = IMiddlewareManager.Stub.asInterface(iBinder);
			Log.i(TAG, "onServiceConnected = " + APIObj);
			if (mConnectedListeners != null && !mConnectedListeners.isEmpty())
			{
				synchronized (mConnectedListeners)
				{
					try
					{
						// A listener that throws ends the loop, and the listeners after it are
						// cleared below without being called.
						for (IServiceConnectedListener listener : mConnectedListeners)
						{
							listener.onConnected(APIObj);
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// Each queued caller is told about one connection only; later reconnects reach
					// no queued listeners.
					mConnectedListeners.clear();
				}
			}
			try
			{
				// This runs after the callers are notified. A failure here is only printed, and
				// notifications stay off until registerMiddlewareListener succeeds.
				APIObj.registerMiddlewareListener(iNotifyListener, mPackageName);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName)
		{
			// APIObj is kept, not cleared, so getApi goes on returning it, and the next
			// onServiceConnected unregisters from it before replacing it.
			Log.i(TAG, "onServiceDisconnected = " + APIObj);
			try
			{
				APIObj.unregisterMiddlewareListener(iNotifyListener, mPackageName);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	public static void registerMiddlewareListener()
	{
		if (APIObj == null)
		{
			Log.i(TAG, "APIObj = " + APIObj);
			return;
		}
		try
		{
			APIObj.registerMiddlewareListener(iNotifyListener, mPackageName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void unregisterMiddlewareListener()
	{
		if (APIObj == null)
		{
			Log.i(TAG, "APIObj = " + APIObj);
			return;
		}
		try
		{
			APIObj.unregisterMiddlewareListener(iNotifyListener, mPackageName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void connectionService(Context context)
	{
		Log.i("aaa", "bind service");
		ServiceManager.bindMiddlewareServiceToActivity(context, mConnection);
	}

	public static void disconnectService(Context context)
	{
		Log.i("aaa", "unbind service");
		ServiceManager.unbindServiceFromActivity(context, mConnection);
	}

	/**
	 * With APIObj set, the listener runs at once. Otherwise the service named SERVICE_NAME is
	 * looked up; if found, it is cached and passed to the listener, and if not, the listener is
	 * queued and a bind starts. Each call made while no connection exists starts another bind.
	 */
	@SuppressLint("WrongConstant")
	public static void getApi(Context context, IServiceConnectedListener listener)
	{
		if (APIObj == null)
		{
			// If the returned object does not implement IMiddlewareManager, a ClassCastException
			// reaches the caller.
			APIObj = (IMiddlewareManager) context.getSystemService(SERVICE_NAME);
			Log.i(TAG, "getApi getSystemService =  " + APIObj);

			if (APIObj == null)
			{
				// 系统服务不可用时，先保存监听，待绑定服务连接后回调
				if (mConnectedListeners != null)
				{
					synchronized (mConnectedListeners)
					{
						mConnectedListeners.add(listener);
					}
					Log.i(TAG, "getApi rebind service");
					connectionService(context);
				}
			}
			else
			{
				Log.i(TAG, "getApi from System service");
				if (listener != null) listener.onConnected(APIObj);
			}
		}
		else
		{
			Log.i(TAG, "getApi Self");
			if (listener != null) listener.onConnected(APIObj);
		}
	}

	/**
	 * Each list is guarded by synchronizing on the list itself, both in the register methods and
	 * during dispatch in iNotifyListener.
	 */
	private static final ArrayList<AudioNotifyListener> AudioNotifyListeners = new ArrayList<>();

	private static final ArrayList<SourceNotifyListener> SourceNotifyListeners = new ArrayList<>();

	private static final ArrayList<SystemNotifyListener> SystemNotifyListeners = new ArrayList<>();

	private static final ArrayList<NotifyListener> NotifyListeners = new ArrayList<>();

	/**
	 * notifyMessage runs on a binder thread and holds each list's lock while calling its
	 * listeners. A register or unregister call from another thread therefore waits until dispatch
	 * finishes.
	 */
	private static final IMiddlewareListener iNotifyListener = new IMiddlewareListener.Stub()
	{
		@Override
		public void notifyMessage(int messageID, String value) throws RemoteException
		{

			synchronized (NotifyListeners)
			{
				// Every message reaches NotifyListeners first, with its raw value, whatever its
				// ID.
				for (NotifyListener notify : NotifyListeners)
				{
					try
					{
						notify.onNotify(messageID, value);
					}
					catch (Exception e)
					{
						Logger.e(e);
					}
				}
			}

			// Each group is tested separately. CallbackID keeps the groups disjoint, so a message
			// reaches at most one typed list.
			List<Integer> systemIDs = Arrays.asList(CallbackID.SYSTEM_IDS);

			if (systemIDs.contains(messageID))
			{
				synchronized (SystemNotifyListeners)
				{
					for (SystemNotifyListener systemNotify : SystemNotifyListeners)
					{
						try
						{
							if (messageID == CallbackID.MSG_SYSTEM_TEMPERATURE_VALUE_CHANGED)
							{
								// The value is parsed as a decimal integer. A non-numeric value
								// such as "n/a" throws NumberFormatException, which is logged and
								// skips only this listener.
								systemNotify.onTemperatureChanged(Integer.parseInt(value));
							}
							else if (messageID == CallbackID.MSG_SYSTEM_LIGHT_VALUE_CHANGED)
							{
								systemNotify.onLightChanged(Integer.parseInt(value));
							}
							else if (messageID == CallbackID.MSG_SYSTEM_CO2_VALUE_CHANGED)
							{
								systemNotify.onCO2Changed(Integer.parseInt(value));
							}
						}
						catch (Exception e)
						{
							Logger.e(e);
						}
					}
				}
			}

			List<Integer> audioIDs = Arrays.asList(CallbackID.AUDIO_IDS);

			if (audioIDs.contains(messageID))
			{
				synchronized (AudioNotifyListeners)
				{
					for (AudioNotifyListener audioNotify : AudioNotifyListeners)
					{
						try
						{
							// MSG_AUDIO_LINEOUT_DET_PLUGIN and MSG_AUDIO_LINEOUT_DET_PLUGOUT pass
							// the group test but reach no audio callback.
							if (messageID == CallbackID.MSG_AUDIO_MUTESTATE_CHANGED)
							{
								audioNotify.onMuteStateChanged();
							}
							else if (messageID == CallbackID.MSG_AUDIO_VOLUME_CHANGED)
							{
								audioNotify.onVolumeChanged();
							}
						}
						catch (Exception e)
						{
							Logger.e(e);
						}
					}
				}
			}

			List<Integer> sourceIDs = Arrays.asList(CallbackID.SOURCE_IDS);

			if (sourceIDs.contains(messageID))
			{
				synchronized (SourceNotifyListeners)
				{
					for (SourceNotifyListener sourceNotify : SourceNotifyListeners)
					{
						try
						{
							// Only MSG_SOURCE_SIGNAL_CHANGED drops the value; the other cases pass
							// it on unparsed.
							switch (messageID)
							{
								case CallbackID.MSG_SOURCE_PLUGIN:
									sourceNotify.onSourcePlugin(value);
									break;
								case CallbackID.MSG_SOURCE_DRAW_OUT:
									sourceNotify.onSourceDrawOut(value);
									break;
								case CallbackID.MSG_SOURCE_SIGNAL_CHANGED:
									sourceNotify.onSourceSignalChanged();
									break;
								case CallbackID.MSG_SOURCE_AVAILABLE_SIGNAL_CHANGED:
									sourceNotify.onTopSourceSignalChanged(value);
									break;
								case CallbackID.MSG_SOURCE_INFORMATION:
									sourceNotify.onSourceInfo(value);
									break;
								default:
									break;
							}
						}
						catch (Exception e)
						{
							Logger.e(e);
						}
					}
				}
			}
		}

		@Override
		public void notifySystemErrorMessage(EntitySystemErrorEvent event) throws RemoteException
		{

		}
	};

	/**
	 * Removing first keeps one entry per listener, compared with equals. Registering twice does
	 * not deliver twice, and it moves the listener to the end of the dispatch order; the other
	 * register methods work the same way.
	 */
	public static void registerAudioListener(AudioNotifyListener listener)
	{
		synchronized (AudioNotifyListeners)
		{
			AudioNotifyListeners.remove(listener);
			AudioNotifyListeners.add(listener);
			Logger.i("ADD AUDIO NOTIFY [" + listener.toString() + "]");
		}
	}

	/**
	 * A listener that was never added is simply not found. A null argument throws at the log call,
	 * after the remove.
	 */
	public static void unregisterAudioListener(AudioNotifyListener listener)
	{
		synchronized (AudioNotifyListeners)
		{
			AudioNotifyListeners.remove(listener);
			Logger.i("REMOVE AUDIO NOTIFY [" + listener.toString() + "]");
		}
	}

	public static void registerSourceListener(SourceNotifyListener listener)
	{
		synchronized (SourceNotifyListeners)
		{
			SourceNotifyListeners.remove(listener);
			SourceNotifyListeners.add(listener);
			Logger.i("ADD SOURCE NOTIFY [" + listener.toString() + "]");
		}
	}

	public static void unregisterSourceListener(SourceNotifyListener listener)
	{
		synchronized (SourceNotifyListeners)
		{
			SourceNotifyListeners.remove(listener);
			Logger.i("REMOVE SOURCE NOTIFY [" + listener.toString() + "]");
		}
	}


	public static void registerSystemListener(SystemNotifyListener listener)
	{
		synchronized (SystemNotifyListeners)
		{
			SystemNotifyListeners.remove(listener);
			SystemNotifyListeners.add(listener);
			Logger.i("ADD SYSTEM NOTIFY [" + listener.toString() + "]");
		}
	}

	public static void unregisterSystemListener(SystemNotifyListener listener)
	{
		synchronized (SystemNotifyListeners)
		{
			SystemNotifyListeners.remove(listener);
			Logger.i("REMOVE SOURCE NOTIFY [" + listener + "]");
		}
	}

	/**
	 * NotifyListener's constructor calls this, so every instance is added as soon as it is built.
	 */
	public static void registerNotifyListener(NotifyListener listener)
	{
		synchronized (NotifyListeners)
		{
			NotifyListeners.remove(listener);
			NotifyListeners.add(listener);
			Logger.i("ADD NOTIFY [" + listener.toString() + "]");
		}
	}

	public static void unregisterNotifyListener(NotifyListener listener)
	{
		synchronized (NotifyListeners)
		{
			NotifyListeners.remove(listener);
			Logger.i("REMOVE NOTIFY [" + listener.toString() + "]");
		}
	}

}
