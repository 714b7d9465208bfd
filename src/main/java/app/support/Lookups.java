package app.support;

public abstract class Lookups implements HeaderSink {
    /**
     * Returns the module's TokenApi; a null from the module fails inside NullChecks.
     */
    public static TokenApi fetch(AppProvidersModule appProvidersModule, RetrofitClientFactory retrofitClientFactory) {
        return (TokenApi) NullChecks.checkNotNull(appProvidersModule.provideTokenApi(retrofitClientFactory));
    }
}
