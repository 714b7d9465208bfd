package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class Lookups implements Provider {
    /**
     * Returns the module's token API (a CustomerStatusApi); a null from the module fails inside Preconditions.
     */
    public static CustomerStatusApi fetch(AppProvidersModule appProvidersModule, RetrofitClientFactory retrofitClientFactory) {
        return Preconditions.checkNotNull(appProvidersModule.provideTokenApi(retrofitClientFactory));
    }
}
