/*
 * Gives each soft input state an integer code and a label, and indexes all six constants by both,
 * so a decoded code or label maps back to its constant.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum SoftInputState {
    STATE_ALWAYS_HIDDEN(0x3, "stateAlwaysHidden"),
    STATE_ALWAYS_VISIBLE(0x5, "stateAlwaysVisible"),
    STATE_HIDDEN(0x2, "stateHidden"),
    STATE_UNCHANGED(0x1, "stateUnchanged"),
    STATE_VISIBLE(0x4, "stateVisible"),
    STATE_UNSPECIFIED(0x0, "stateUnspecified");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(SoftInputState v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private SoftInputState(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Returns the label, e.g. "stateHidden" for STATE_HIDDEN, not the constant name.
     */
    public final String toString() { return this.label; }

}
