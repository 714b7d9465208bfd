package app.support;

import java.lang.reflect.Constructor;

/**
 * Makes channels by calling the public no-argument constructor of a channel class (netty's
 * ReflectiveChannelFactory).
 */
public class ClassBasedChannelFactory<T extends NetworkChannel2> implements ModelHolder<T> {
    private final Constructor<? extends T> constructor;

    public ClassBasedChannelFactory(Class<? extends T> channelClass) {
        Preconditions2.checkNotNull(channelClass, "clazz");
        try {
            this.constructor = channelClass.getConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + TypeNames.simpleClassName(channelClass)
                    + " does not have a public non-arg constructor", e);
        }
    }

    @Override
    public T getData() {
        try {
            return constructor.newInstance();
        } catch (Throwable t) {
            throw new IllegalStateException("Unable to create Channel from class " + constructor.getDeclaringClass(), t);
        }
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(ClassBasedChannelFactory.class) + '('
                + TypeNames.simpleClassName(constructor.getDeclaringClass()) + ".class)";
    }
}
