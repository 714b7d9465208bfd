package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ResolverUtils implements Provider {

    /**
     * Provides an instance through the given provider and checks it against null.
     */
    public static SearchSource resolve(SearchProvider resolver, SearchFlow resolveFlow) {
        // The cast throws ClassCastException if the provided object is not a SearchSource.
        return Preconditions.checkNotNull(resolver.provide(resolveFlow));
    }
}
