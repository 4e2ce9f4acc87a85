package com.renroria.middleware.tools.log;

import android.content.Intent;
import android.os.Bundle;

public class LogIntent
{
	/**
	 * Builds a multi-line dump of the action, the data string, then each extra as a key/content
	 * pair, with no separator between pairs.
	 */
	private static String IntentToString(Intent intent)
	{
		String msg = "";

		if (intent == null)
		{
			return "Intent[NULL]";
		}

		msg += "Action[" + intent.getAction() + "]\n";
		msg += "DataString[" + intent.getDataString() + "]\n";

		Bundle bundle = intent.getExtras();
		if (bundle == null)
		{
			// An intent without extras ends with Bundle[NULL].
			return msg + "Bundle[NULL]";
		}
		String bundleString = "";
		for (final String key : bundle.keySet())
		{
			bundleString += "Key=" + key + ", content=" + bundle.get(key);
		}

		return msg + bundleString;
	}

	public static void i(Intent intent)
	{
		// i2, d2 and e2 skip one more stack frame, so the tag and location name the caller of
		// LogIntent.
		Logger.i2(IntentToString(intent));
	}

	public static void d(Intent intent)
	{
		Logger.d2(IntentToString(intent));
	}

	public static void e(Intent intent)
	{
		Logger.e2(IntentToString(intent));
	}

}
