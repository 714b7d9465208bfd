package app.support;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members: the mark of a Hilt component, which Hilt's entry-point lookup checks.
 */
public interface Marker5 extends GeneratedComponent {
}
