/*
 * Pairs each document launch mode with an integer code and a label. The static byValue and byLabel
 * maps turn either one back into the constant, and toString returns the label rather than the
 * constant name.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum DocumentLaunchMode {
    ALWAYS(0x2, "always"),
    INTO_EXISTING(0x1, "intoExisting"),
    NEVER(0x3, "never"),
    NONE(0x0, "none");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(DocumentLaunchMode v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private DocumentLaunchMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
