/*
 * Supplies the IO dispatcher of IoDispatcher.instance, throwing NullPointerException through
 * Dagger's Preconditions if it is null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherHolder implements Provider {
    public static CoroutineDispatcher getDefaultDispatcher() {
        return Preconditions.checkNotNull(IoDispatcher.instance.getIo());
    }
}
