package app.support;

/**
 * Provider2's default: each resource type gets a new ClassRegistry (the leak detector) that
 * samples at the given interval.
 */
final class DefaultProvider2 extends Provider2 {
    @Deprecated
    @Override
    public <T> ClassRegistry<T> getWithCapacityAndTimeout(Class<T> acceptedEventClass, int bufferSize, long timeout) {
        return new ClassRegistry<T>(acceptedEventClass, bufferSize);
    }
}
