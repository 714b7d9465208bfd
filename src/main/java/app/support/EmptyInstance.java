/*
 * Singleton subclass: the constructor is private, so INSTANCE is its only instance.
 */
package app.support;

public final class EmptyInstance extends DowngradedUsersLocalTransferResultEvent {
    public static final EmptyInstance INSTANCE = new EmptyInstance();

    private EmptyInstance() {
        super();
    }
}
