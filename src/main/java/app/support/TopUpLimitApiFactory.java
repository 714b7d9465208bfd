package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Gets the API object from the module's provideBillsApi with the given Retrofit factory; Dagger's
 * checkNotNull throws if that returns null.
 */
public abstract class TopUpLimitApiFactory implements Provider {
    public static TopUpLimitApi resolve(AppProvidersModule instance, RetrofitClientFactory retrofit) {
        return Preconditions.checkNotNull(instance.provideBillsApi(retrofit));
    }
}
