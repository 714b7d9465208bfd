package com.peltara.sdkcoresecurity.internal;

/**
 * The product mode the SDK runs in; it decides how the SDK enrols and which checks it reports.
 */
public enum SdkMode {
    CONSUMER_SECURITY,
    ENTERPRISE,
    APP_DEFENSE,
    ON_DEVICE
}
