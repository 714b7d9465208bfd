package app.support;

/**
 * Registry of channels; RemoveOnCloseListener takes a channel out of it once the channel's close
 * future completes.
 */
public interface Registry {
    boolean remove(Object channel);
}
