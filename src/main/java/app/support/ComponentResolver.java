/*
 * Pulls the TrackEventUseCase out of the given container, throwing NullPointerException if the
 * container returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ComponentResolver implements Provider {
    public static TrackEventUseCase resolveComponent(ServiceFactory2 container) {
        return Preconditions.checkNotNull(container.createTrackEventUseCase());
    }
}
