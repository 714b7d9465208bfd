/*
 * Forces static initialisation of the given classes through the loader that
 * UnsafeAccess.getClassLoader returns for the caller, silently skipping classes that cannot be
 * found or are blocked by a SecurityException.
 */
package app.support;


public final class ClassPreloader {

    private ClassPreloader() {
    }

    public static void initClasses(Class<?> caller, Class<?>... classes) {
        ClassLoader loader = UnsafeAccess.getClassLoader(caller);
        for (Class<?> clazz: classes) {
            initClass(loader, clazz.getName());
        }
    }

    private static void initClass(ClassLoader loader, String className) {
        try {
            Class.forName(className, true, loader);
        }
        catch (ClassNotFoundException ignored) {
        } catch (SecurityException ignored) {
        }
    }
}
