package com.peltara.android.apk.manifest;

/**
 * Holds no fields; IntentFilter2 adds one instance for each data element.
 */
public final class IntentData {
}
