/*
 * Creates channels of a given class through its public no-argument constructor found by
 * reflection. The constructor is looked up once when the factory is built, so a class without one
 * fails at construction time instead of on the first newChannel call.
 */
package app.support;

import io.netty.channel.ChannelException;

import java.lang.reflect.Constructor;

public class ReflectiveChannelFactory<T extends NetworkChannel2> implements ChannelSupplier<T> {
    private final Constructor<? extends T> constructor;

    public ReflectiveChannelFactory(Class<? extends T> clazz) {
        // A null class is rejected before the reflective lookup.
        Preconditions2.checkNotNull(clazz, StringTable.decode(32069));
        try {
            // getConstructor finds only a public constructor, so a class whose no-argument
            // constructor is not public also ends in the IllegalArgumentException below.
            this.constructor = clazz.getConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(StringTable.decode(32070) + TypeNames.simpleClassName(clazz) + StringTable.decode(32071), e);
        }
    }

    @Override
    public T newChannel() {
        try {
            // Each call builds a new instance; no channel is cached or reused.
            return this.constructor.newInstance();
        } catch (Throwable throwable) {
            // Any Throwable from construction, including errors thrown inside the channel's
            // constructor, is wrapped in a ChannelException naming the declaring class.
            throw new ChannelException(StringTable.decode(32072) + this.constructor.getDeclaringClass(), throwable);
        }
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(ReflectiveChannelFactory.class) + '(' + TypeNames.simpleClassName(this.constructor.getDeclaringClass()) + StringTable.decode(32073);
    }
}
