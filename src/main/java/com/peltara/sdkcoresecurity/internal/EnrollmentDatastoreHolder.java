package com.peltara.sdkcoresecurity.internal;

import com.peltara.enrollment.EnrollmentDatastore;

/**
 * Holder class for {@link EnrollmentDatastore}, providing the ability to lazily initialize it.
 */
public final class EnrollmentDatastoreHolder {
    /**
     * Null until first use; SdkRestClientFactory fills it from EnrollmentComponent when needed.
     */
    public EnrollmentDatastore datastore;
}
