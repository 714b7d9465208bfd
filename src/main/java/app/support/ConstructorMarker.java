package app.support;

/**
 * Parameter type that sets apart a navigation arguments class's map-taking constructor, used by its
 * builder; no instance is made, callers pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
