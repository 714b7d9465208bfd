package app.support;

/**
 * DualStateProvider.DEFAULT: both filters match no message, so no frame is ever skipped.
 */
final class DefaultDualStateProvider implements DualStateProvider {
    @Override
    public MessagePredicate getPrimary() {
        return MessagePredicate.REJECT_ALL;
    }

    @Override
    public MessagePredicate getSecondary() {
        return MessagePredicate.REJECT_ALL;
    }
}
