/*
 * Writes Android log entries tagged with the calling class's simple name, whose text holds the
 * thread name, the message, and the caller's class, method, file and line. Each public method
 * builds the same text from two stack lookups. d, d2 and v first check the shared static open_log
 * flag and return when it is off; the other levels always write. Methods ending in 2 look one
 * frame deeper, so they name the caller of a wrapper instead of the wrapper itself.
 */
package com.renroria.middleware.tools.log;

import android.util.Log;

public class Logger
{
	public static final String KEY_SYSTEM_DEBUG = "persist.hht.debug";

	/**
	 * Off by default: d, d2 and v stay silent until setOpenLog(true). i, i2, w, e and e2 always log.
	 */
	private static boolean open_log = false;

	public static void setOpenLog(boolean openLog)
	{
		open_log = openLog;
	}

	private static boolean closeLog()
	{
		return !open_log;
	}

	public static void i2(String msg)
	{
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(3) + "\n";

		String tag = getClassName(3);
		Log.i(tag, temp);
	}

	public static void i(String msg)
	{
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(2) + "\n";

		String tag = getClassName(2);
		Log.i(tag, temp);
	}

	public static void d(String msg)
	{
		// The flag is checked before the stack walks, so a silenced call creates no exception and
		// no trace.
		if (closeLog()) return;
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(2) + "\n";

		String tag = getClassName(2);
		Log.d(tag, temp);
	}

	public static void d2(String msg)
	{
		if (closeLog()) return;
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(3) + "\n";

		String tag = getClassName(3);
		Log.d(tag, temp);
	}

	public static void v(String msg)
	{
		if (closeLog()) return;
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(2) + "\n";

		String tag = getClassName(2);
		Log.v(tag, temp);
	}

	public static void e(String msg)
	{
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(2) + "\n";

		String tag = getClassName(2);

		Log.e(tag, temp);
	}

	public static void e2(String msg)
	{
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(3) + "\n";

		String tag = getClassName(3);

		Log.e(tag, temp);
	}

	/**
	 * Only getMessage() is logged, without the stack trace, so an exception with no message prints
	 * as null.
	 */
	public static void e(Exception e)
	{
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + e.getMessage() + callMethodAndLine(2) + "\n";

		String tag = getClassName(2);

		Log.e(tag, temp);
	}

	public static void w(String msg)
	{
		String temp = "Thread: " + Thread.currentThread().getName() + "\n" + msg + callMethodAndLine(2) + "\n";

		String tag = getClassName(2);
		Log.w(tag, temp);
	}

	/**
	 * In the new exception's trace, frame 0 is this method, frame 1 is the public log method and
	 * frame 2 is its caller. So i passes 2, while i2, called from a wrapper such as LogIntent.i,
	 * passes 3 to reach the wrapper's caller.
	 */
	private static String callMethodAndLine(int number)
	{
		String result = " at ";
		StackTraceElement thisMethodStack = (new Exception()).getStackTrace()[number];
		result += thisMethodStack.getClassName() + ".";
		result += thisMethodStack.getMethodName();
		result += "(" + thisMethodStack.getFileName();
		result += ":" + thisMethodStack.getLineNumber() + ")  ";
		return result;
	}

	private static String getClassName(int number)
	{
		StackTraceElement thisMethodStack = (new Exception()).getStackTrace()[number];
		String result = thisMethodStack.getClassName();
		// When the name has no dot, lastIndex is -1 and the substring below starts at 0, keeping
		// the whole name.
		int lastIndex = result.lastIndexOf(".");
		// Keeps the simple name, so com.renroria.sdk.audio.HHTAudioManager becomes HHTAudioManager.
		// Inner classes keep their $ suffix.
		result = result.substring(lastIndex + 1, result.length());
		return result;
	}

}
