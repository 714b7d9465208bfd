/*
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class ImmediateExecutor extends NoInstances {
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    private ImmediateExecutor() {
        super();
    }
}
