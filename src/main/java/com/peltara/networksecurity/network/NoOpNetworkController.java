/*
 * Stubs NetworkController: starting, stopping and querying back-channelling all return false, so
 * callers see nothing started and nothing running.
 */
package com.peltara.networksecurity.network;

/**
 * Network controller that does nothing.
 */
public final class NoOpNetworkController implements NetworkController {

    @Override
    public final synchronized boolean startBackChannelling() {
        return false;
    }

    @Override
    public final synchronized boolean stopBackChannelling() {
        return false;
    }

    @Override
    public final synchronized boolean isBackChannelling() {
        return false;
    }
}
