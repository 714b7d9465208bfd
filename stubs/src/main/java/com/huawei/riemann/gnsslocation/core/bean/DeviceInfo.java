package com.huawei.riemann.gnsslocation.core.bean;

/**
 * Stand-in for the HMS GNSS library device description: chip, maker and SDK level, built with
 * DeviceInfo.Builder.
 */
public class DeviceInfo {
    private String chipName;
    private String manufacturer;
    private int sdkLevel;

    public static final class Builder {
        private String chipName;
        private String manufacturer;
        private int sdkLevel;

        public static Builder aDeviceInfo() {
            return new Builder();
        }

        public Builder withChipName(String chipName) {
            this.chipName = chipName;
            return this;
        }

        public Builder withManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder withSdkLevel(int sdkLevel) {
            this.sdkLevel = sdkLevel;
            return this;
        }

        public DeviceInfo build() {
            DeviceInfo info = new DeviceInfo();
            info.chipName = chipName;
            info.manufacturer = manufacturer;
            info.sdkLevel = sdkLevel;
            return info;
        }
    }
}
