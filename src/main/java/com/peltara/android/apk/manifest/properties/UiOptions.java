/*
 * Holds the two UI option codes, 0 and 1, with their labels, and indexes both constants by code
 * and by label so parsed values map back; toString gives the label.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum UiOptions {
    NONE(0x0, "none"),
    SPLIT_ACTION_BAR_WHEN_NARROW(0x1, "splitActionBarWhenNarrow");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(UiOptions v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private UiOptions(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
