package app.support;

/**
 * Finds a class by its name.
 */
public interface ClassProvider {
    Class<?> loadClass(String className) throws ClassNotFoundException;
}
