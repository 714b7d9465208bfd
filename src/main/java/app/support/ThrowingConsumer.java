/*
 * Callback that takes one ScheduledEntry and may throw any checked exception.
 */
package app.support;

public interface ThrowingConsumer {
    void accept(ScheduledEntry element) throws Exception;
}
