package com.peltara.enrollment;

import android.content.Context;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.ThreadUtils;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.internal.EnrollmentController;
import com.peltara.enrollment.internal.SecureEnrollmentDatastore;
import com.peltara.enrollment.internal.personalprofile.PersonalProfileTokenFetcher;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.RestClientFactory;

/**
 * Gives the enrolment datastore, in the app's private preferences, and the enrolment, which sends
 * through the REST client factory the registered {@link RestClientComponent} provides.
 */
public final class EnrollmentFactory {
    private final Context context;

    public EnrollmentFactory(Context context) {
        this.context = context;
    }

    public EnrollmentDatastore createDatastore() {
        return new SecureEnrollmentDatastore(context);
    }

    public Enrollment create() {
        AndroidCommonsComponent commons = Components.from(AndroidCommonsComponent.class);
        RestClientFactory restClientFactory = Components.from(RestClientComponent.class).restClientFactory();
        return new EnrollmentController(context, new SecureEnrollmentDatastore(context),
                commons.androidDeviceInfoUtils(), restClientFactory, new ThreadUtils(), commons.systemWrapper(),
                commons.buildWrapper(), new PersonalProfileTokenFetcher(restClientFactory));
    }
}
