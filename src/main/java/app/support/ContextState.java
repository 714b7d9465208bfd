/*
 * Holds one shared instance, built through a private constructor that passes null to UtilityBase.
 */
package app.support;

public final class ContextState extends UtilityBase {
    public static final ContextState INSTANCE = new ContextState();

    private ContextState() {
        super(null);
    }
}
