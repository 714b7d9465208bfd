/*
 * Maps each launch mode to an integer code and a label. toString returns the label, so it differs
 * from name() and from what valueOf accepts, e.g. "singleTop" versus SINGLE_TOP.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum LaunchMode {
    SINGLE_INSTANCE(0x3, "singleInstance"),
    SINGLE_TASK(0x2, "singleTask"),
    SINGLE_TOP(0x1, "singleTop"),
    STANDARD(0x0, "standard");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(LaunchMode v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private LaunchMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
