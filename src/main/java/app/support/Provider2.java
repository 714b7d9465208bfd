/*
 * Process-wide, replaceable Provider2, starting as a DefaultProvider2, through which a
 * ClassRegistry is obtained for each event class. get and getWithCapacity both lead to the
 * abstract getWithCapacityAndTimeout, which subclasses implement.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;

public abstract class Provider2 {
    static final InternalLogger LOG = LoggerFactory2.getLogger(Provider2.class);

    /**
     * The field is volatile, so a provider stored by setInstance is seen by threads that call
     * getInstance afterwards; setInstance rejects null through checkNotNull.
     */
    private static volatile Provider2 instance = new DefaultProvider2();

    public static void setInstance(Provider2 provider) {
        instance = Preconditions2.checkNotNull(provider, StringTable.decode(3810));
    }

    public static Provider2 getInstance() {
        return instance;
    }

    public final <T> ClassRegistry<T> get(Class<T> acceptedEventClass) {
        return getWithCapacity(acceptedEventClass, ClassRegistry.DEFAULT_BUFFER_SIZE);
    }

    public <T> ClassRegistry<T> getWithCapacity(Class<T> acceptedEventClass, int bufferSize) {
        Preconditions2.checkPositive(bufferSize, StringTable.decode(3811));
        // bufferSize must pass checkPositive first, and the timeout is fixed at Long.MAX_VALUE.
        return getWithCapacityAndTimeout(acceptedEventClass, bufferSize, Long.MAX_VALUE);
    }

    @Deprecated
    public abstract <T> ClassRegistry<T> getWithCapacityAndTimeout(Class<T> acceptedEventClass, int bufferSize, long timeout);
}
