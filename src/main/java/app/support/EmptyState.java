/*
 * InitialsBase subclass whose private constructor leaves INSTANCE as the single shared instance.
 */
package app.support;

public final class EmptyState extends InitialsBase {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
        super();
    }
}
