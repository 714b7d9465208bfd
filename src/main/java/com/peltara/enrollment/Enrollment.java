package com.peltara.enrollment;

/** Enrols the device for the configured enrolment type and updates or stops it. */
public interface Enrollment {
    void startEnrollment(EnrollmentConfig config);

    void stop();

    void updateEnrollmentParams(EnrollmentConfig newConfig);
}
