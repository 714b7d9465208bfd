package com.peltara.sdkdevicesecurity;

/**
 * The app's configuration of the device-security module, handed to its starter. The consumer
 * configuration sets nothing; the enterprise one adds whether a config update rescans the device.
 */
public class SdkDeviceSecurityConfig {
}
