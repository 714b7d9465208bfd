package com.peltara.rootdetectioncore.internal.selinuxdetection;

/**
 * Receives the SELinux status read from the netlink socket by NetlinkEventReader.
 */
public interface SelinuxStatusListener {
    /**
     * Called again by the reader after its session failed, to re-establish listening.
     */
    void start();

    /**
     * @param enforcing true when a setenforce event reports enforcing mode
     */
    void reportStatus(boolean enforcing);

    /**
     * @param sequenceNum sequence number of a policy load event
     */
    void reportMessage(int sequenceNum);
}
