package com.peltara.android.apk.manifest;

/**
 * Holds no fields; IntentFilterInfo adds one instance for each data element.
 */
public final class IntentData {
}
