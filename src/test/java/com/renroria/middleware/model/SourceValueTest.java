/*
 * Checks SourceValue's static lookups: how platform source ordinals map to and from middleware
 * ordinals, with tables that switch on the product property, plus lookups by name and ordinal and
 * top-source and signal tracking.
 */
package com.renroria.middleware.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SourceValueTest {

    /**
     * One sequence, since SourceValue keeps the product once it has read a non-empty one.
     */
    @Test
    public void mapsByThe828TablesUntilTheProductSaysMS848() {
        // No product property: the 828 tables.
        assertEquals(SourceValue.OPS_828_ORDINAL, SourceValue.getSystemSourceByFlag(SourceValue.OPS_ORDINAL));
        // HDMI1_828_ORDINAL is the 828-table ordinal; getMiddleOrdinal turns it back into the
        // middleware's HDMI1_ORDINAL.
        assertEquals(SourceValue.HDMI1_ORDINAL, SourceValue.getMiddleOrdinal(SourceValue.HDMI1_828_ORDINAL));
        assertSame(SourceValue.SourceOPS, SourceValue.getSourceByOrdinal(29));

        // Robolectric's ShadowSystemProperties makes android.os.SystemProperties return MS848 for
        // this key from here on, which switches the tables.
        ShadowSystemProperties.override("persist.sys.hht.Product", "MS848");
        assertEquals(SourceValue.OPS_848_ORDINAL, SourceValue.getSystemSourceByFlag(SourceValue.OPS_ORDINAL));
        assertEquals(SourceValue.HDMI2_ORDINAL, SourceValue.getMiddleOrdinal(SourceValue.HDMI2_848_ORDINAL));
        // 29 is DP on 848.
        assertSame(SourceValue.SourceDP, SourceValue.getSourceByOrdinal(29));
        // Middleware ordinals pass through, and so do platform ordinals that no table has.
        assertEquals(SourceValue.HDMI3_ORDINAL, SourceValue.getMiddleOrdinal(SourceValue.HDMI3_ORDINAL));
        // 7 matches no table entry and comes back unchanged.
        assertEquals(7, SourceValue.getMiddleOrdinal(7));
    }

    @Test
    public void looksSourcesUpByNameAndTracksTheirSignal() {
        assertSame(SourceValue.SourceVGA, SourceValue.getSourceByName(SourceValue.VGA));
        // This spelling is not one of SourceValue's names, so the lookup gives null rather than
        // throwing.
        assertNull(SourceValue.getSourceByName("HDMI1"));
        assertNull(SourceValue.getSourceByOrdinal(SourceValue.TYPEC_ORDINAL));

        SourceValue.setTopSource(SourceValue.FRONT_ORDINAL);
        assertSame(SourceValue.SourceFRONT, SourceValue.topSource);
        // The ANDROID ordinal clears topSource to null instead of keeping the previous FRONT.
        SourceValue.setTopSource(SourceValue.ANDROID_ORDINAL);
        assertNull(SourceValue.topSource);

        assertEquals(true, SourceValue.isSourceStatusChanged(SourceValue.VGA_ORDINAL, true));
        assertEquals(false, SourceValue.isSourceStatusChanged(SourceValue.VGA_ORDINAL, false));
        // An ordinal with no SourceValue entry, such as TYPEC, reports no change.
        assertEquals(false, SourceValue.isSourceStatusChanged(SourceValue.TYPEC_ORDINAL, true));
    }
}
