/*
 * Resolves class names through the supplied ClassLoader. If loadClass throws
 * ClassNotFoundException, it retries once with Class.forName on the same loader, without
 * initializing the class.
 */
package app.support;

import io.netty.handler.codec.serialization.ClassResolver;

public class ClassLoaderFinder implements ClassResolver {
    private final ClassLoader loader;

    ClassLoaderFinder(ClassLoader classLoader) {
        this.loader = classLoader;
    }

    @Override
    public Class<?> resolve(String name) throws ClassNotFoundException {
        try {
            return this.loader.loadClass(name);
        } catch (ClassNotFoundException e) {
            return Class.forName(name, false, this.loader);
        }
    }
}
