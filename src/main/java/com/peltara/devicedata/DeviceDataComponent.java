package com.peltara.devicedata;

/**
 * The component that gives the device data module its client data and its scheduler (looked up
 * with Components.from).
 */
public interface DeviceDataComponent {
    DeviceDataProto deviceDataProto();

    DeviceDataScheduler deviceDataScheduler();
}
