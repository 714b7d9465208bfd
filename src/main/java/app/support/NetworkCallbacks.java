package app.support;

/**
 * Marker interface adding nothing to BaseCallbacks.
 */
public interface NetworkCallbacks extends BaseCallbacks {
}
