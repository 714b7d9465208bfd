/*
 * Ties each screen orientation to an integer code and a label, with static maps that lead from a
 * code or a label back to the constant.
 */
package com.peltara.android.apk.manifest.properties;

import java.util.HashMap;

public enum ScreenOrientation {
    BEHIND(0x3, "behind"),
    FULL_SENSOR(0xa, "fullSensor"),
    FULL_USER(0xd, "fullUser"),
    LANDSCAPE(0x0, "landscape"),
    LOCKED(0xe, "locked"),
    NO_SENSOR(0x5, "nosensor"),
    PORTRAIT(0x1, "portrait"),
    REVERSE_LANDSCAPE(0x8, "reverseLandscape"),
    REVERSE_PORTRAIT(0x9, "reversePortrait"),
    SENSOR(0x4, "sensor"),
    SENSOR_LANDSCAPE(0x6, "sensorLandscape"),
    SENSOR_PORTRAIT(0x7, "sensorPortrait"),
    /**
     * This is the only negative code. byValue stores it under Integer -1, so a lookup that passes
     * -1 boxed as a Long misses it.
     */
    UNSPECIFIED(-1, "unspecified"),
    USER(0x2, "user"),
    USER_LANDSCAPE(0xb, "userLandscape"),
    USER_PORTRAIT(0xc, "userPortrait");

    final public int value;
    final public String label;
    final public static HashMap byValue = new HashMap();
    final public static HashMap byLabel = new HashMap();

    static { for(ScreenOrientation v : values()) {
       byValue.put(v.value, v);
       byLabel.put(v.label, v);
    }}

    private ScreenOrientation(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String toString() { return this.label; }

}
