package app.support;

/**
 * Single accessor for a BaseProvider.
 */
public interface HasConfig {
    BaseProvider getConfig();
}
