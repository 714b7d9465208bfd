/*
 * Static provider step that asks CountrySearchModule for a CountryApi built from a
 * RetrofitClientFactory and throws NullPointerException if it yields null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ResponseResolver implements Provider {

    public static CountryApi resolve(CountrySearchModule singleton, RetrofitClientFactory factory) {
        return Preconditions.checkNotNull(singleton.provide(factory));
    }

}
