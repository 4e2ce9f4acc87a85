/*
 * Reads one Android system property, falling back to a default when the platform class cannot be
 * reached.
 */
package com.renroria.middleware.tools.log;

import java.lang.reflect.Method;

public class SystemPropertiesValue
{
	/**
	 * android.os.SystemProperties is hidden from apps, so its get(String, String) is called by
	 * reflection. Where that fails, def is returned.
	 */
	public static String getProperty(String key, String def)
	{
		try
		{
			Class<?> clazz = Class.forName("android.os.SystemProperties");
			Method get = clazz.getMethod("get", String.class, String.class);
			// invoke gets null as its receiver because get is a static method.
			return (String) get.invoke(null, key, def);
		}
		catch (Exception e)
		{
			Logger.e(e);
			return def;
		}
	}
}
