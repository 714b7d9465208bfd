package app.support;

public abstract class ResolverBase implements HeaderSink {
    public static CardVerificationCallApi resolve(ServiceResolver2 serviceResolver,
                                                  RetrofitClientFactory retrofitFactory) {
        // The resolved service is cast to CardVerificationCallApi. Any other type throws
        // ClassCastException.
        return (CardVerificationCallApi) NullChecks.checkNotNull(serviceResolver.resolve(retrofitFactory));
    }
}
