/*
 * Contract for sending one device check-in event per call.
 */
package com.peltara.devicecheckin.internal;

public interface CheckInSender {
    void sendCheckIn();
}
