/*
 * Holds two zero-valued int constants and registers the class with ClassRegistry when it loads.
 */
package app.support;

public final class Constants4 {
    static {
        ClassRegistry.register(Constants4.class, 335);
    }
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Constants4() {
    }
}
