/*
 * Singleton ValueProvider4 whose getSnapshot always returns the shared ConditionalSizeReader
 * instance.
 */
package app.support;

public final class DefaultProvider implements ValueProvider4 {

    private DefaultProvider() {}

    public static final ValueProvider4 INSTANCE = new DefaultProvider();

    @Override
    public Resource getSnapshot() {
        return ConditionalSizeReader.INSTANCE;
    }

}
