/*
 * Exposes one shared ProfileInformationEvent through INSTANCE, and the private constructor blocks
 * any other.
 */
package app.support;

public final class NoopTask
extends ProfileInformationEvent {
    public static final NoopTask INSTANCE = new NoopTask();

    private NoopTask() {
        super();
    }
}
