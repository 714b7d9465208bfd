/*
 * Single shared event object; the private constructor and the static initialiser make INSTANCE its
 * only instance.
 */
package app.support;

public final class NoneSentinel extends ExceedTriesNumberEvent {
    public static final app.support.NoneSentinel INSTANCE;

    private NoneSentinel() {
        super();
    }

    static {
        app.support.NoneSentinel instance = new app.support.NoneSentinel();
        INSTANCE = instance;
    }
}
