package com.peltara.enrollment;

/**
 * Told the outcome of an enrolment: the device GUID on success, the failure otherwise.
 */
public interface EnrollmentListener {
    void onSuccess(String deviceGuid);

    void onFailure(EnrollmentException exception);
}
