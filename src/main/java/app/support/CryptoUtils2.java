package app.support;

/**
 * Holds only a static helper.
 */
public abstract class CryptoUtils2 implements HeaderSink {
    /**
     * The factory result goes through a null check before the cast.
     */
    public static NafathStatusSource toCipher(final ServiceFactory2 factory, final NafathStatusApi service) {
        return (NafathStatusSource) NullChecks.checkNotNull(factory.createNafathStatusFlow(service));
    }
}
