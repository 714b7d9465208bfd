/*
 * Builds a status source from the service through the given factory for injection, and throws if
 * the factory returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class CryptoUtils2 implements Provider {
    public static NafathStatusSource toCipher(final ServiceFactory2 factory, final NafathStatusApi service) {
        return Preconditions.checkNotNull(factory.createNafathStatusFlow(service));
    }
}
