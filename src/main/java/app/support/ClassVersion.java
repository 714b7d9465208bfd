/*
 * Registers the class with ClassRegistry when it is initialized and exposes a mutable static
 * revision.
 */
package app.support;

public abstract class ClassVersion {

    static {
        ClassRegistry.register(ClassVersion.class, 2091);
    }

    public static int revision;
}
