/*
 * Class lookup that memoises a parent ClassProvider's answers in a caller-supplied map keyed by
 * class name.
 */
package app.support;

import java.util.Map;

public class CachingClassLoader implements ClassProvider {
    private final ClassProvider parent;
    private final Map<String, Class<?>> cache;

    CachingClassLoader(ClassProvider classProvider, Map<String, Class<?>> map) {
        this.parent = classProvider;
        this.cache = map;
    }

    @Override
    public Class<?> loadClass(String string) throws ClassNotFoundException {
        // On a miss the parent's answer is stored, so repeat requests skip the parent; a
        // ClassNotFoundException propagates and nothing is cached.
        Class<?> clazz = this.cache.get(string);
        if (clazz != null) {
            return clazz;
        }
        Class<?> clazz2 = this.parent.loadClass(string);
        this.cache.put(string, clazz2);
        return clazz2;
    }
}
