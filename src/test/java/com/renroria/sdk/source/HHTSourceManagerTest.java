/*
 * Exercises HHTSourceManager against the in-memory MiddlewareService returned by StandIn.install.
 * It covers signal listeners, top-source changes, preview and full-screen windows, touch, mute,
 * VGA, panel and eye-mode calls, touch and USB routing, and handing a surface to the TV player.
 * Before each test a new manager is built and the main looper is idled. Each test then makes a
 * manager call and reads the result from the manager or straight from the service's public fields.
 */
package com.renroria.sdk.source;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mstar.android.tvapi.common.TvManager;
import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.middleware.ISourceDoneCallback;
import com.renroria.middleware.OnSourceSignalListener;
import com.renroria.middleware.model.SourceValue;
import com.renroria.sdk.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HHTSourceManagerTest {

    private MiddlewareService middleware;
    private HHTSourceManager sources;

    @Before
    public void connect() throws Exception {
        middleware = StandIn.install();
        sources = new HHTSourceManager(RuntimeEnvironment.getApplication());
        // Robolectric delivers the bindService connection on the main looper, so the manager is
        // only connected once this idle has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changesTheTopSourceAndHearsSignals() {
        List<String> heard = new ArrayList<>();
        // The listener is built as an AIDL Stub so it can be handed through the source interface,
        // and it records each call as "ordinal state".
        OnSourceSignalListener signal = new OnSourceSignalListener.Stub() {
            @Override
            public void onSignalChanged(int sourceOrdinal, boolean hasSignal) {
                heard.add(sourceOrdinal + " " + hasSignal);
            }
        };
        sources.registerSourceSignalListener(signal);
        // The service calls its signal listeners in the same call, so heard holds the entry as
        // soon as this returns; here HDMI1_ORDINAL is written out as 113.
        middleware.setSourceSignal(SourceValue.HDMI1_ORDINAL, true);
        assertEquals(List.of("113 true"), heard);
        assertTrue(sources.hasSourceSignal(SourceValue.HDMI1_ORDINAL));
        assertTrue(sources.getSourceInformation(SourceValue.HDMI1_ORDINAL).signalState);
        // This is true because the service's signal map now holds a true value, for HDMI1.
        assertTrue(sources.hasAnySourceConnection());

        // The service calls the done callback before changeTopSource returns, so "done 113" lands
        // right after the signal entry.
        assertTrue(sources.changeTopSource(SourceValue.HDMI1_ORDINAL, new ISourceDoneCallback.Stub() {
            @Override
            public void onSourceDone(int sourceOrdinal) {
                heard.add("done " + sourceOrdinal);
            }
        }));
        assertEquals(List.of("113 true", "done 113"), heard);
        assertEquals(SourceValue.HDMI1_ORDINAL, sources.getTopSourceOrdinal());
        // topSource is read on the manager itself, which is visible here because the test shares
        // its package, so the manager must keep the ordinal as well as the service.
        assertEquals(SourceValue.HDMI1_ORDINAL, sources.topSource);

        sources.unregisterSourceSignalListener(signal);
        // After unregistering, this change reaches no listener, so heard stays at two entries. The
        // only signal entry is now false, so hasAnySourceConnection turns false.
        middleware.setSourceSignal(SourceValue.HDMI1_ORDINAL, false);
        assertEquals(2, heard.size());
        assertFalse(sources.hasAnySourceConnection());
    }

    @Test
    public void drivesTheSourceSettings() {
        // The arguments are left, top, right and bottom, so this asks for a 320 by 180 window (330
        // minus 10, 200 minus 20).
        sources.setPreviewSource(10, 20, 330, 200);
        assertArrayEquals(new int[]{10, 20, 330, 200}, middleware.previewWindow);
        sources.setFullScreenSource();
        assertNull(middleware.previewWindow);

        sources.setSourceDisableTouch(SourceValue.OPS_ORDINAL);
        assertTrue(middleware.touchDisabledSources.contains(SourceValue.OPS_ORDINAL));
        // Only OPS was disabled, so enabling it again leaves the set empty.
        sources.setSourceEnableTouch(SourceValue.OPS_ORDINAL);
        assertTrue(middleware.touchDisabledSources.isEmpty());

        assertTrue(sources.setSourceMute(true));
        assertTrue(sources.getSourceMuteState());

        // The service starts on ANDROID_ORDINAL and only answers true while VGA is on top. A null
        // done callback is allowed, because the service skips it.
        assertFalse(sources.adjustVGAImage());
        sources.changeTopSource(SourceValue.VGA_ORDINAL, null);
        assertTrue(sources.adjustVGAImage());

        // This is the service's default panel size, unchanged by any test.
        assertArrayEquals(new int[]{3840, 2160}, sources.getPanelSize());
        sources.applyEyeMode();
        // The service counts eyeModeApplied calls, so a single call gives 1.
        assertEquals(1, middleware.eyeModeApplied);
    }

    @Test
    public void touchAndUsbChangesAnswerWhatTheMiddlewareAnswered() {
        assertTrue(sources.changeTPSource(SourceValue.OPS_ORDINAL, 2));
        assertTrue(sources.changeUSBSource(SourceValue.HDMI2_ORDINAL));
        // The three recorded fields are packed into one array so that one assertion checks the
        // ordinal, the submode 2 and the USB source together.
        assertArrayEquals(new int[]{SourceValue.OPS_ORDINAL, 2, SourceValue.HDMI2_ORDINAL},
                new int[]{middleware.touchSource, middleware.touchSubmode, middleware.usbSource});
    }

    @Test
    public void hasSourceSignalAnswersForASourceWithNoEntry() {
        // The signal is set only on the service, so the manager's answer has to come from it.
        middleware.setSourceSignal(SourceValue.TYPEC_ORDINAL, true);
        assertTrue(sources.hasSourceSignal(SourceValue.TYPEC_ORDINAL));
    }

    @Test
    public void setDisplayHandsTheSurfaceToTheTvPlayer() {
        SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
        // setDisplay is static and needs no manager. The TvManager here keeps the holder in
        // display, so assertSame checks that this exact holder arrived.
        HHTSourceManager.setDisplay(holder);
        assertSame(holder, TvManager.getInstance().getPlayerManager().display);
    }
}
