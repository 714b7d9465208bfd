/*
 * Gets a CacheClearer from the factory; Dagger's checkNotNull throws if the factory returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ServiceResolver implements Provider {
    public static CacheClearer resolve(ServiceFactory2 factory) {
        return Preconditions.checkNotNull(factory.createCacheClearer());
    }
}
