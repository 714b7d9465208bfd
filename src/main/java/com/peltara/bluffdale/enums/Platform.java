package com.peltara.bluffdale.enums;

/**
 * The operating system the device data comes from.
 */
public enum Platform {
    ANDROID
}
