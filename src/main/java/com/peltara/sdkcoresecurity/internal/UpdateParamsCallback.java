/*
 * Handles the outcome of a parameter-update request. A failure goes to the controller tagged with
 * the update_params task name, while a success uses the same static handler as enrollment, so a
 * token from an update is treated exactly like one from first enrollment.
 */
package com.peltara.sdkcoresecurity.internal;

import com.peltara.enrollment.EnrollmentException;
import com.peltara.enrollment.EnrollmentListener;

public final class UpdateParamsCallback implements EnrollmentListener {
    public final EnrollmentController controller;

    public UpdateParamsCallback(EnrollmentController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(EnrollmentException exception) {
        this.controller.handleEnrollmentFailure(exception, "EnrollmentController.update_params");
    }

    @Override
    public void onSuccess(String masterToken) {
        EnrollmentController.handleEnrollmentSuccess(masterToken);
    }
}
