/*
 * A shared, stateless Resource. resolveSize returns the provider's value when auto-read is on and
 * -1 otherwise, and it does not consult the provider in that second case.
 */
package app.support;

public final class ConditionalSizeReader implements Resource {
    static final Resource INSTANCE = new ConditionalSizeReader();

    private ConditionalSizeReader() {
    }

    @Override
    public int resolveSize(IntProvider size, boolean isAutoRead) throws Exception {
        return isAutoRead ? size.getValue() : -1;
    }
}
