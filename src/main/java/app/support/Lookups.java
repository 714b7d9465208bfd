package app.support;

public abstract class Lookups implements HeaderSink {
    /**
     * Returns the module's token API (a CustomerStatusApi); a null from the module fails inside NullChecks.
     */
    public static CustomerStatusApi fetch(AppProvidersModule appProvidersModule, RetrofitClientFactory retrofitClientFactory) {
        return (CustomerStatusApi) NullChecks.checkNotNull(appProvidersModule.provideTokenApi(retrofitClientFactory));
    }
}
