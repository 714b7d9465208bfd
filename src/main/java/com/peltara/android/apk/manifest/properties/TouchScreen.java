/*
 * Maps each touch screen kind to an integer code and a label. The static byValue and byLabel maps
 * return null for a code or label not listed here, such as 4.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum TouchScreen {
    FINGER(0x3, "finger"),
    NO_TOUCH(0x1, "notouch"),
    STYLUS(0x2, "stylus"),
    UNDEFINED(0x0, "undefined");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(TouchScreen v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private TouchScreen(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
