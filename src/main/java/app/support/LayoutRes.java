package app.support;

/**
 * Layout resource ids.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int fragmentServiceAvailability = R.layout.fragment_service_availability;
}
