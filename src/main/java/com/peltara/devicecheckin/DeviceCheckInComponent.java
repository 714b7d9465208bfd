package com.peltara.devicecheckin;

/**
 * Component exposing the device check-in scheduler and the callback told of each successful
 * check-in.
 */
public interface DeviceCheckInComponent {
    DeviceCheckInScheduler deviceCheckInScheduler();

    DeviceCheckInSuccessCallback deviceCheckInSuccessCallback();
}
