package com.peltara.enrollment;

public interface EnrollmentComponent {
    EnrollmentDatastore enrollmentDatastore();

    Enrollment enrollment();
}
