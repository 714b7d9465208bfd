package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class TypeResolver2 implements Provider {
    public static EventTracker resolve(ServiceFactory2 owner) {
        // The tracker goes through Preconditions.checkNotNull before the cast to EventTracker.
        return Preconditions.checkNotNull(owner.createEventTracker());
    }
}
