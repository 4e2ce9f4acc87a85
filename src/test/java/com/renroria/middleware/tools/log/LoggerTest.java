/*
 * Checks Logger's output through Robolectric's ShadowLog: the tag and the caller's location, the
 * debug switch, and LogIntent's layout of an Intent.
 */
package com.renroria.middleware.tools.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Before
    public void clearLog() {
        // ShadowLog collects across calls, so clearing keeps the counts to this test's own lines.
        ShadowLog.clear();
    }

    @After
    public void closeDebugLog() {
        // The debug switch is static, so it is turned off again for whatever test runs next.
        Logger.setOpenLog(false);
    }

    @Test
    public void namesTheCallerAndKeepsDebugSilentUntilOpened() {
        Logger.i("hello");
        // Dropped: debug output is off until setOpenLog(true), which is why only two lines are
        // expected.
        Logger.d("hidden");
        Logger.setOpenLog(true);
        Logger.d("shown");

        // The tag is the calling class's simple name, not Logger.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LoggerTest");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains("hello at " + LoggerTest.class.getName()
                + ".namesTheCallerAndKeepsDebugSilentUntilOpened(LoggerTest.java:"));
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertTrue(logs.get(1).msg.contains("shown"));
    }

    @Test
    public void logIntentWritesActionDataAndExtras() {
        LogIntent.i(new Intent("show"));
        LogIntent.i(new Intent("play").putExtra("volume", 30));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LoggerTest");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.contains("Action[show]\nDataString[null]\nBundle[NULL]"));
        assertTrue(logs.get(1).msg.contains("Action[play]\nDataString[null]\nKey=volume, content=30"));
    }
}
