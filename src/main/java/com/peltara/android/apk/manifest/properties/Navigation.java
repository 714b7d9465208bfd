/*
 * Gives each navigation kind an integer code and a label, and indexes the constants by both in
 * static maps. The codes 0 to 4 are all distinct, so byValue holds five entries.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum Navigation {
    DPAD(0x2, "dpad"),
    NONAV(0x1, "nonav"),
    TRACKBALL(0x3, "trackball"),
    UNDEFINED(0x0, "undefined"),
    WHEEL(0x4, "wheel");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(Navigation v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private Navigation(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
