package com.peltara.sdknetworksecurity.internal;

/**
 * Runnable that runs a probe on its {@link NetworkProbeController}
 */
public final class ProbeTask implements Runnable {

    public final NetworkProbeController target;

    /**
     * The probe runs on whatever thread executes this task.
     */
    public ProbeTask(NetworkProbeController target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.runProbe();
    }

}
