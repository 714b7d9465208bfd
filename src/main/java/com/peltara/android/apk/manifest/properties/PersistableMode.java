package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

/**
 * An activity's android:persistableMode, with the values the platform gives its labels.
 * toString returns the label rather than name().
 */
public enum PersistableMode {
    PERSIST_ROOT_ONLY(0x0, "persistRootOnly"),
    PERSIST_NEVER(0x1, "persistNever"),
    PERSIST_ACROSS_REBOOTS(0x2, "persistAcrossReboots");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(PersistableMode v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private PersistableMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }
}
