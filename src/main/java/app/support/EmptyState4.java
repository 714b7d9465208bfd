/*
 * One shared instance of BaseSingleton, built with a null argument.
 */
package app.support;

public final class EmptyState4 extends BaseSingleton {
    public static final EmptyState4 INSTANCE = new EmptyState4();

    private EmptyState4() {
        super(null);
    }
}
