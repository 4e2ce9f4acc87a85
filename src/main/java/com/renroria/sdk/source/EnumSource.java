package com.renroria.sdk.source;

/**
 * This enum represent the Source type, that is the input type of a source.
 */
public enum EnumSource {
    /**
     * Declaration order sets ordinal(). Inserting or reordering constants changes every value
     * after that point.
     */
    ANDROID,    // Internal Android source.
    OPS,        // OPS source.
    HDMI1,      // HDMI input 1
    HDMI2,      // HDMI input 2
    HDMI3,      // HDMI input 3
    FRONT,      // Front side source.
    VGA,        // VGA interface
    DP,         // DisplayPort source.
    OTHER       // Not above source at all.
}
