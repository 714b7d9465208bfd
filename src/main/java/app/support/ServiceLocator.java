package app.support;

public abstract class ServiceLocator implements HeaderSink {
    /**
     * Casts the module's provideSettings result to UnregisterApi after a null check.
     */
    public static UnregisterApi resolve(AppProvidersModule appProvidersModule) {
        return (UnregisterApi) NullChecks.checkNotNull(appProvidersModule.provideSettings());
    }
}
