package com.peltara.androidcommons.util;

/**
 * Gives the GUID the backend assigned this device at enrolment; the SDK's component supplies it
 * from its enrolment datastore.
 */
public abstract class DeviceGuidUtils {

    /** The device GUID, or an empty string before enrolment. */
    public abstract String getDeviceGuid();
}
