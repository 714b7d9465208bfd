package com.peltara.bluffdale.enums;

/**
 * The phone's radio type as reported to the server, in the order of the platform's
 * TelephonyManager.PHONE_TYPE_* codes (NONE = 0, GSM = 1, CDMA = 2).
 */
public enum PhoneType {
    PHONE_TYPE_NONE,
    PHONE_TYPE_GSM,
    PHONE_TYPE_CDMA
}
