package app.support;

import dagger.internal.Preconditions;

/**
 * Holds only a static helper.
 */
public abstract class CryptoUtils2 implements HeaderSink {
    /**
     * The factory result goes through a null check before the cast.
     */
    public static NafathStatusSource toCipher(final ServiceFactory2 factory, final NafathStatusApi service) {
        return (NafathStatusSource) Preconditions.checkNotNull(factory.createNafathStatusFlow(service));
    }
}
