/*
 * Singleton with a private constructor; INSTANCE is its only instance.
 */
package app.support;

public final class EmptyOption extends NoInstances {

    public static final EmptyOption INSTANCE = new EmptyOption();

    private EmptyOption() {
        super();
    }
}
