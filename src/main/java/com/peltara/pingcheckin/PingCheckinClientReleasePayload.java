package com.peltara.pingcheckin;

/** The client release a ping check-in reports: its label and its version. */
public interface PingCheckinClientReleasePayload {
    String getClientReleaseLabel();

    String getClientReleaseVersion();
}
