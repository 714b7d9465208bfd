package app.support;

public abstract class ResolverHelper implements HeaderSink {
    
    /**
     * Resolves and returns the OptOutApi provider.
     *
     * @param module           the app providers module
     * @param retrofitFactory  the retrofit client factory
     * @return the OptOutApi instance
     */
    public static OptOutApi resolve(final AppProvidersModule module, final RetrofitClientFactory retrofitFactory) {
        return NullChecks.<OptOutApi>checkNotNull(module.provideCardsApi(retrofitFactory));
    }
}
