package app.support;

import dagger.internal.Preconditions;

public abstract class ServiceLocator implements HeaderSink {
    /**
     * Casts the module's provideSettings result to UnregisterApi after a null check.
     */
    public static UnregisterApi resolve(AppProvidersModule appProvidersModule) {
        return (UnregisterApi) Preconditions.checkNotNull(appProvidersModule.provideSettings());
    }
}
