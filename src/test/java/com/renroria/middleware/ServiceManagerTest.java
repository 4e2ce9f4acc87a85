/*
 * Checks that each ServiceManager start call sends a startService intent aimed at SERVICE_PACKAGE
 * with its own action.
 */
package com.renroria.middleware;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    @Test
    public void eachStartCallStartsItsServiceInTheMiddlewarePackage() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceManager.startRemoteControllerService(app);
        ServiceManager.startEyeProtectService(app);
        ServiceManager.startInputSourceService(app);
        ServiceManager.startDeviceService(app);

        ShadowApplication shadow = shadowOf(app);
        // The actions are listed in call order because getNextStartedService returns started
        // intents first in, first out; reordering either list fails the test.
        for (String action : new String[]{ServiceManager.ACTION_REMOTE_CONTROLLER_SERVICE,
                "com.renroria.action.EyeProtectionService", "com.renroria.action.InputSourceService",
                "com.renroria.action.DeviceService"}) {
            Intent started = shadow.getNextStartedService();
            // The package is checked on every intent, not only the action, so each start is aimed
            // at that one package.
            assertEquals(ServiceManager.SERVICE_PACKAGE, started.getPackage());
            assertEquals(action, started.getAction());
        }
    }
}
