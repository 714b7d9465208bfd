/*
 * Single shared instance that passes null to its base constructor.
 */
package app.support;

public final class IdleState2 extends NonInstantiableBase4 {
    public static final IdleState2 INSTANCE = new IdleState2();

    private IdleState2() {
        super(null);
    }
}
