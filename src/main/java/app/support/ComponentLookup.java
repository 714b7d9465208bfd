/*
 * Obtains a PhoneNumberSubmitter from the given factory. Dagger's Preconditions.checkNotNull
 * throws NullPointerException if the factory returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ComponentLookup implements Provider {

    public static PhoneNumberSubmitter lookup(ServiceFactory2 clientFactory) {
        return Preconditions.checkNotNull(clientFactory.createPhoneNumberSubmitter());
    }
}
