package app.support;

public abstract class ResponseResolver implements HeaderSink {

    public static CountryApi resolve(CountrySearchModule singleton, RetrofitClientFactory factory) {
        // The provided CountryApi goes through checkNotNull before it is returned.
        return NullChecks.checkNotNull(singleton.provide(factory));
    }

}
