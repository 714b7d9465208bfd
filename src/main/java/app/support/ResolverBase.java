/*
 * Static helper that asks the service resolver for a CardVerificationCallApi from the Retrofit
 * factory. Dagger's checkNotNull throws NullPointerException if the resolver returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ResolverBase implements Provider {
    public static CardVerificationCallApi resolve(ServiceResolver2 serviceResolver,
                                                  RetrofitClientFactory retrofitFactory) {
        return Preconditions.checkNotNull(serviceResolver.resolve(retrofitFactory));
    }
}
