package app.support;

public abstract class TypeResolver2 implements HeaderSink {
    public static EventTracker resolve(ServiceFactory2 owner) {
        // The tracker goes through NullChecks.checkNotNull before the cast to EventTracker.
        return (EventTracker) NullChecks.checkNotNull(owner.createEventTracker());
    }
}
