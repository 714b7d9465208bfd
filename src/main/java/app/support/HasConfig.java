package app.support;

/**
 * Single accessor for a Config.
 */
public interface HasConfig {
    Config getConfig();
}
