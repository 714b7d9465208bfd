package app.support;

/**
 * Identifies entities that can be ready or not and provides a method to inspect that state.
 */
public interface Readiness
{
    /**
     * Tells whether the entity is ready.
     */
    boolean isReady();
}
