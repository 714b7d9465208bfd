/*
 * Maps the adjust part of a soft input mode to an integer code and a label, indexed both ways. The
 * label of ADJUST_PATH is "adjustPan", so byLabel.get("adjustPan") returns ADJUST_PATH.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum SoftInputMode {
    ADJUST_NOTHING(0x1e, "adjustNothing"),
    ADJUST_PATH(0x14, "adjustPan"),
    ADJUST_RESIZE(0xa, "adjustResize"),
    ADJUST_UNSPECIFIED(0x0, "adjustUnspecified");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(SoftInputMode v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private SoftInputMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
