/*
 * Returns the module's provideSettings result; Dagger's checkNotNull throws NullPointerException
 * if that result is null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ServiceLocator implements Provider {
    public static UnregisterApi resolve(AppProvidersModule appProvidersModule) {
        return Preconditions.checkNotNull(appProvidersModule.provideSettings());
    }
}
