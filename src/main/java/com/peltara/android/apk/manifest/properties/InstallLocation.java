/*
 * Links each install location to an integer code and a label, and indexes every constant by both
 * in static maps, so a parsed code or label maps back to its constant.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum InstallLocation {
    AUTO(0x0, "auto"),
    INTERNAL_ONLY(0x1, "internalOnly"),
    PREFER_EXTERNAL(0x2, "preferExternal");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(InstallLocation v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private InstallLocation(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
