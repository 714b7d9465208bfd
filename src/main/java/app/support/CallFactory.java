/*
 * Wraps a non-null ValueProvider2 in a ValueProviderSink exposed as a Provider; a null delegate
 * fails checkNotNull.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class CallFactory {
    public static Provider create(final ValueProvider2 delegateFactory) {
        Preconditions.checkNotNull(delegateFactory);
        return new ValueProviderSink(delegateFactory);
    }
}
