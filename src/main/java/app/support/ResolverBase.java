package app.support;

import dagger.internal.Preconditions;

public abstract class ResolverBase implements HeaderSink {
    public static CardVerificationCallApi resolve(ServiceResolver2 serviceResolver,
                                                  RetrofitClientFactory retrofitFactory) {
        // The resolved service is cast to CardVerificationCallApi. Any other type throws
        // ClassCastException.
        return (CardVerificationCallApi) Preconditions.checkNotNull(serviceResolver.resolve(retrofitFactory));
    }
}
