/*
 * Translates video input sources between a fixed set of middleware ordinals and the platform's own
 * ordinals, which differ by product board, and keeps the list of known sources with their
 * lock-signal flags. The product property is read through SystemPropertiesUtils and cached;
 * isMS848 selects the 848 table when it matches, otherwise the 828 table is used. Conversions in
 * both directions treat values at or above ANDROID_ORDINAL as middleware ordinals, so lookups
 * accept either kind and convert before scanning sourceList.
 */
package com.renroria.middleware.model;

import android.text.TextUtils;

import com.renroria.middleware.tools.SystemPropertiesUtils;
import com.renroria.middleware.tools.log.Logger;

import java.util.ArrayList;

public class SourceValue {

    /**
     * Cached product string; null or empty means not yet read, so an empty property value is
     * fetched again on every isMS848 call.
     */
    private static String sys_product = null;
    /**
     * Cached platform string, filled the same lazy way by getSysPlatforms.
     */
    private static String sys_platforms = null;

    /**
     * One known input: its middleware ordinal, its lowercase name, and whether its signal was last
     * recorded as locked, which isSourceStatusChanged compares against.
     */
    public static class SourceModel {
        public int ordinal;
        public String name;
        public boolean isLockSignal = false;

        SourceModel(int ordinal, String name) {
            this.ordinal = ordinal;
            this.name = name;
        }
    }

    public static boolean isMS848() {
        // Logs and re-reads whenever the cache is empty; afterwards the stored value is reused and
        // only logged.
        if (TextUtils.isEmpty(sys_product)) {
            Logger.i("read product" + sys_product);
            sys_product = SystemPropertiesUtils.getSysProduct();
        } else {
            Logger.i("now product is " + sys_product);
        }
        return SystemPropertiesUtils.SYSTEM_PRODUCT_MS848.equals(sys_product);
    }

    private static String getSysPlatforms() {
        if (TextUtils.isEmpty(sys_platforms)) {
            Logger.i("read platforms" + sys_platforms);
            sys_platforms = SystemPropertiesUtils.getSysPlatforms();
        } else {
            Logger.i("now platforms is " + sys_platforms);
        }
        return sys_platforms;
    }

    /**
     * Middleware ordinals all lie from 110 to 118, at or above ANDROID_ORDINAL; the conversions
     * rely on this range to tell them from platform ordinals, which here are all below 110.
     */
    public static final int OPS_ORDINAL = 111;
    public static final int FRONT_ORDINAL = 112;
    public static final int HDMI1_ORDINAL = 113;
    public static final int HDMI2_ORDINAL = 114;
    public static final int HDMI3_ORDINAL = 115;
    public static final int DP_ORDINAL = 116;
    public static final int VGA_ORDINAL = 117;
    public static final int TYPEC_ORDINAL = 118;
    public static final int ANDROID_ORDINAL = 110;

    /**
     * Platform ordinals used when the product is not MS848; there is no TYPEC entry, so
     * TYPEC_ORDINAL passes through both conversions unchanged.
     */
    public static final int OPS_828_ORDINAL = 29;
    public static final int FRONT_828_ORDINAL = 25;
    public static final int HDMI1_828_ORDINAL = 31;
    public static final int HDMI2_828_ORDINAL = 30;
    public static final int HDMI3_828_ORDINAL = 24;
    public static final int DP_828_ORDINAL = 32;
    public static final int VGA_828_ORDINAL = 0;
    public static final int ANDROID_828_ORDINAL = 34;

    /**
     * Platform ordinals for the MS848 product; HDMI1 and HDMI2 are swapped relative to the 828
     * table (30/31 versus 31/30), and DP takes 29 here while OPS uses 29 on 828.
     */
    public static final int OPS_848_ORDINAL = 23;
    public static final int FRONT_848_ORDINAL = 25;
    public static final int HDMI1_848_ORDINAL = 30;
    public static final int HDMI2_848_ORDINAL = 31;
    public static final int HDMI3_848_ORDINAL = 24;
    public static final int DP_848_ORDINAL = 29;
    public static final int VGA_848_ORDINAL = 0;
    public static final int ANDROID_848_ORDINAL = 34;


    public static final int OPS_848_WCD_ORDINAL = 23;
    public static final int HDMI1_848_WCD_ORDINAL = 29;
    public static final int HDMI2_848_WCD_ORDINAL = 30;
    public static final int HDMI3_848_WCD_ORDINAL = 24;
    public static final int TYPEC_848_WCD_ORDINAL = 31;



    /**
     * Source names, matched case-sensitively by getSourceByName.
     */
    public static final String OPS = "ops";
    public static final String FRONT = "front";
    public static final String HDMI1 = "hdmi1";
    public static final String HDMI2 = "hdmi2";
    public static final String HDMI3 = "hdmi3";
    public static final String DP = "dp";
    public static final String VGA = "vga";
    public static final String TYPEC = "typec";


    public static ArrayList<Integer> sourceOrdinalOnArrays = new ArrayList<>();

    public static final SourceModel SourceOPS = new SourceModel(OPS_ORDINAL, OPS);
    public static final SourceModel SourceFRONT = new SourceModel(FRONT_ORDINAL, FRONT);
    public static final SourceModel SourceHDMI1 = new SourceModel(HDMI1_ORDINAL, HDMI1);
    public static final SourceModel SourceHDMI2 = new SourceModel(HDMI2_ORDINAL, HDMI2);
    public static final SourceModel SourceHDMI3 = new SourceModel(HDMI3_ORDINAL, HDMI3);
    public static final SourceModel SourceDP = new SourceModel(DP_ORDINAL, DP);
    public static final SourceModel SourceVGA = new SourceModel(VGA_ORDINAL, VGA);
    /**
     * Search order for both lookups; it holds seven sources and no TYPEC or Android entry, so
     * those ordinals or names yield null.
     */
    public static final SourceModel[] sourceList = {SourceOPS, SourceFRONT, SourceHDMI1, SourceHDMI2, SourceHDMI3, SourceVGA, SourceDP};


    /**
     * Last source passed to setTopSource, or null if that input matched nothing in sourceList.
     */
    public static SourceModel topSource;

    // Middleware ordinals start at ANDROID_ORDINAL; lower values are already platform ordinals.
    public static int getSystemSourceByFlag(int middleOrdinal) {
        // Example: 113 (HDMI1) becomes 30 on MS848 and 31 otherwise, while 30 is below 110 and is
        // returned as is.
        if (middleOrdinal < ANDROID_ORDINAL) {
            return middleOrdinal;
        }
        if (isMS848()) {
            return get848Ordinal(middleOrdinal);
        } else {
            return get828Ordinal(middleOrdinal);
        }
    }

    /**
     * Middleware ordinals without an 848 case, such as TYPEC_ORDINAL 118, are returned unchanged.
     */
    private static int get848Ordinal(int middleOrdinal) {
        switch (middleOrdinal) {
            case OPS_ORDINAL:
                return OPS_848_ORDINAL;
            case FRONT_ORDINAL:
                return FRONT_848_ORDINAL;
            case HDMI1_ORDINAL:
                return HDMI1_848_ORDINAL;
            case HDMI2_ORDINAL:
                return HDMI2_848_ORDINAL;
            case HDMI3_ORDINAL:
                return HDMI3_848_ORDINAL;
            case DP_ORDINAL:
                return DP_848_ORDINAL;
            case VGA_ORDINAL:
                return VGA_848_ORDINAL;
            case ANDROID_ORDINAL:
                return ANDROID_848_ORDINAL;
            default:
                return middleOrdinal;
        }
    }

    /**
     * Same mapping for the 828 table; unmatched values come back unchanged.
     */
    private static int get828Ordinal(int middleOrdinal) {

        switch (middleOrdinal) {
            case OPS_ORDINAL:
                return OPS_828_ORDINAL;
            case FRONT_ORDINAL:
                return FRONT_828_ORDINAL;
            case HDMI1_ORDINAL:
                return HDMI1_828_ORDINAL;
            case HDMI2_ORDINAL:
                return HDMI2_828_ORDINAL;
            case HDMI3_ORDINAL:
                return HDMI3_828_ORDINAL;
            case DP_ORDINAL:
                return DP_828_ORDINAL;
            case VGA_ORDINAL:
                return VGA_828_ORDINAL;
            case ANDROID_ORDINAL:
                return ANDROID_828_ORDINAL;
            default:
                return middleOrdinal;
        }
    }

    /**
     * Inverse of getSystemSourceByFlag for the current product. Example: on a non-MS848 board 29
     * maps to OPS_ORDINAL 111, whereas on MS848 the same 29 maps to DP_ORDINAL 116; platform
     * values with no case, such as 5, return unchanged.
     */
    public static int getMiddleOrdinal(int ordinal) {

        if (ordinal >= ANDROID_ORDINAL) {
            return ordinal;
        }
        if (isMS848()) {
            return get848MiddleOrdinal(ordinal);
        } else {
            return get828MiddleOrdinal(ordinal);
        }
    }

    private static int get848MiddleOrdinal(int ordinal) {
        switch (ordinal) {
            case OPS_848_ORDINAL:
                return OPS_ORDINAL;
            case FRONT_848_ORDINAL:
                return FRONT_ORDINAL;
            case HDMI1_848_ORDINAL:
                return HDMI1_ORDINAL;
            case HDMI2_848_ORDINAL:
                return HDMI2_ORDINAL;
            case HDMI3_848_ORDINAL:
                return HDMI3_ORDINAL;
            case DP_848_ORDINAL:
                return DP_ORDINAL;
            case VGA_848_ORDINAL:
                return VGA_ORDINAL;
            case ANDROID_848_ORDINAL:
                return ANDROID_ORDINAL;
            default:
                return ordinal;
        }
    }

    private static int get828MiddleOrdinal(int ordinal) {

        switch (ordinal) {
            case OPS_828_ORDINAL:
                return OPS_ORDINAL;
            case FRONT_828_ORDINAL:
                return FRONT_ORDINAL;
            case HDMI1_828_ORDINAL:
                return HDMI1_ORDINAL;
            case HDMI2_828_ORDINAL:
                return HDMI2_ORDINAL;
            case HDMI3_828_ORDINAL:
                return HDMI3_ORDINAL;
            case DP_828_ORDINAL:
                return DP_ORDINAL;
            case VGA_828_ORDINAL:
                return VGA_ORDINAL;
            case ANDROID_828_ORDINAL:
                return ANDROID_ORDINAL;
            default:
                return ordinal;
        }
    }

    /**
     * Converts to a middleware ordinal first; getSourceByOrdinal converts again, which leaves the
     * value unchanged since it is now at least 110. An ordinal with no entry in sourceList reports
     * no change rather than an error.
     */
    public static boolean isSourceStatusChanged(int ordinal, boolean isLockSignal) {
        ordinal = getMiddleOrdinal(ordinal);
        SourceModel source = getSourceByOrdinal(ordinal);
        if (source != null) {
            return source.isLockSignal != isLockSignal;
        }
        return false;
    }

    /**
     * Accepts either a platform or a middleware ordinal and scans sourceList for the first match;
     * for example 0 becomes VGA_ORDINAL 117 and returns SourceVGA.
     */
    public static SourceModel getSourceByOrdinal(int ordinal) {
        ordinal = getMiddleOrdinal(ordinal);
        for (SourceModel model : sourceList) {
            if (model.ordinal == ordinal) {
                return model;
            }
        }
        return null;
    }

    /**
     * Calls equals on each stored name, so a null argument matches nothing and returns null
     * instead of throwing.
     */
    public static SourceModel getSourceByName(String source) {
        for (SourceModel model : sourceList) {
            if (model.name.equals(source)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Accepts either ordinal form; an unknown input sets topSource to null.
     */
    public static void setTopSource(int input) {
        topSource = getSourceByOrdinal(input);
    }
}
