package app.support;

import dagger.internal.Preconditions;

public abstract class ComponentLookup implements HeaderSink {

    /**
     * The created object is cast to PhoneNumberSubmitter, so any other type throws
     * ClassCastException.
     */
    public static PhoneNumberSubmitter lookup(ServiceFactory2 clientFactory) {
        return (PhoneNumberSubmitter) Preconditions.checkNotNull(clientFactory.createPhoneNumberSubmitter());
    }
}
