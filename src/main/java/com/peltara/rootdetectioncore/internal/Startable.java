package com.peltara.rootdetectioncore.internal;

/**
 * Listener for life cycle events.
 */
public interface Startable {

    /**
     * Lifecycle entry point; stop() is its counterpart.
     */
    void start();

    void stop();
}
