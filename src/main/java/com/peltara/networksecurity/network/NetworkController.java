package com.peltara.networksecurity.network;

/**
 * Routes the SDK's probes over the mobile network (back-channelling) while another network is the
 * default.
 */
public interface NetworkController {
    boolean startBackChannelling();

    boolean stopBackChannelling();

    boolean isBackChannelling();
}
