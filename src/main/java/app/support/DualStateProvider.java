/*
 * Supplies a primary and a secondary MessagePredicate, with a shared default instance.
 */
package app.support;

public interface DualStateProvider {
    DualStateProvider DEFAULT = new DefaultDualStateProvider();

    MessagePredicate getPrimary();

    MessagePredicate getSecondary();
}
