/*
 * Gives each whitelist mode an integer code and a label, indexed both ways in static maps. byLabel
 * keys are exact, so "if_whitelisted" with its underscore is the only text that finds
 * IF_WHITELISTED.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum WhitelistMode {
    ALWAYS(0x2, "always"),
    IF_WHITELISTED(0x3, "if_whitelisted"),
    NEVER(0x1, "never"),
    NORMAL(0x0, "normal");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(WhitelistMode v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private WhitelistMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
