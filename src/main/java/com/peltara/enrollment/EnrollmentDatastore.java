package com.peltara.enrollment;

/**
 * What is stored about the device's enrollment.
 */
public interface EnrollmentDatastore {

    String getDeviceGuid();

    String getMasterToken();

    boolean isEnrolled();
}
