/*
 * Gives each keyboard kind an integer code and a label, indexed both ways in static maps.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum Keyboard {
    NO_KEYS(0x1, "nokeys"),
    QWERTY(0x2, "qwerty"),
    TWELVEKEY(0x3, "twelvekey"),
    UNDEFINED(0x0, "undefined");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(Keyboard v : values()) {
       // The maps are filled here because enum constructors cannot reach static fields. byValue
       // keys are boxed Integer, so a Long key never matches.
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private Keyboard(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
