package com.peltara.enrollment;

import android.content.Context;

import com.peltara.enrollment.internal.SecureEnrollmentDatastore;

/** Gives the enrolment datastore, in the app's private preferences. */
public final class EnrollmentFactory {
    private final Context context;

    public EnrollmentFactory(Context context) {
        this.context = context;
    }

    public EnrollmentDatastore createDatastore() {
        return new SecureEnrollmentDatastore(context);
    }
}
