package app.support;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An Android entry point (application, activity or fragment) that hands out its Hilt component.
 * It is Hilt's own GeneratedComponentManager, so Hilt's component managers find it.
 */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
