package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ResolverHelper implements Provider {
    
    /**
     * Resolves and returns the OptOutApi provider.
     *
     * @param module           the app providers module
     * @param retrofitFactory  the retrofit client factory
     * @return the OptOutApi instance
     */
    public static OptOutApi resolve(final AppProvidersModule module, final RetrofitClientFactory retrofitFactory) {
        return Preconditions.<OptOutApi>checkNotNull(module.provideCardsApi(retrofitFactory));
    }
}
