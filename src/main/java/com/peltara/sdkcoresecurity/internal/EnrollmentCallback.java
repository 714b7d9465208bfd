/*
 * Routes the outcome of an enrollment attempt to EnrollmentController: a failure goes to the
 * controller instance tagged with the enrollment task name, and a returned master token goes to a
 * static success handler.
 */
package com.peltara.sdkcoresecurity.internal;

import com.peltara.enrollment.EnrollmentException;
import com.peltara.enrollment.EnrollmentListener;

public final class EnrollmentCallback implements EnrollmentListener {
    public final EnrollmentController controller;

    public EnrollmentCallback(EnrollmentController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(EnrollmentException exception) {
        this.controller.handleEnrollmentFailure(exception, "EnrollmentController.enrollment");
    }

    @Override
    public void onSuccess(String masterToken) {
        EnrollmentController.handleEnrollmentSuccess(masterToken);
    }
}
