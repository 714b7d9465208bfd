package com.peltara.settings.events;

import com.peltara.settings.events.device.DeviceAdminSettings;
import com.peltara.settings.events.device.MissingDeviceSettings;
import com.peltara.settings.events.device.PcpSettings;
import com.peltara.settings.events.device.SecurityScanSettings;
import com.peltara.settings.events.device.SystemAdvisorSettings;
import com.peltara.settings.events.shared.LanguageSettings;
import com.peltara.settings.events.user.TimeSettings;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The event for a change of the device settings; the telemetry sender keys its config by this
 * class. Each field holds one group of settings that changed. The tags follow the order the
 * telemetry hasher reads the fields in: no file gives them.
 */
public final class DeviceSettingsUpdate extends Message {

    @ProtoField(tag = 1)
    public final PcpSettings pcp_settings;

    @ProtoField(tag = 2)
    public final MissingDeviceSettings missing_device_settings;

    @ProtoField(tag = 3)
    public final LanguageSettings language_settings;

    @ProtoField(tag = 4)
    public final SecurityScanSettings security_scan_settings;

    @ProtoField(tag = 5)
    public final SystemAdvisorSettings system_advisor_settings;

    @ProtoField(tag = 6)
    public final TimeSettings time_settings;

    @ProtoField(tag = 7)
    public final DeviceAdminSettings device_admin_settings;

    public DeviceSettingsUpdate(Builder builder) {
        this.pcp_settings = builder.pcp_settings;
        this.missing_device_settings = builder.missing_device_settings;
        this.language_settings = builder.language_settings;
        this.security_scan_settings = builder.security_scan_settings;
        this.system_advisor_settings = builder.system_advisor_settings;
        this.time_settings = builder.time_settings;
        this.device_admin_settings = builder.device_admin_settings;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeviceSettingsUpdate)) {
            return false;
        }
        DeviceSettingsUpdate o = (DeviceSettingsUpdate) other;
        return equals(pcp_settings, o.pcp_settings)
                && equals(missing_device_settings, o.missing_device_settings)
                && equals(language_settings, o.language_settings)
                && equals(security_scan_settings, o.security_scan_settings)
                && equals(system_advisor_settings, o.system_advisor_settings)
                && equals(time_settings, o.time_settings)
                && equals(device_admin_settings, o.device_admin_settings);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            Object[] fields = {pcp_settings, missing_device_settings, language_settings, security_scan_settings,
                    system_advisor_settings, time_settings, device_admin_settings};
            for (Object field : fields) {
                result = result * 37 + (field != null ? field.hashCode() : 0);
            }
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeviceSettingsUpdate> {
        public PcpSettings pcp_settings;
        public MissingDeviceSettings missing_device_settings;
        public LanguageSettings language_settings;
        public SecurityScanSettings security_scan_settings;
        public SystemAdvisorSettings system_advisor_settings;
        public TimeSettings time_settings;
        public DeviceAdminSettings device_admin_settings;

        public Builder() {
        }

        public Builder pcp_settings(PcpSettings pcp_settings) {
            this.pcp_settings = pcp_settings;
            return this;
        }

        public Builder missing_device_settings(MissingDeviceSettings missing_device_settings) {
            this.missing_device_settings = missing_device_settings;
            return this;
        }

        public Builder language_settings(LanguageSettings language_settings) {
            this.language_settings = language_settings;
            return this;
        }

        public Builder security_scan_settings(SecurityScanSettings security_scan_settings) {
            this.security_scan_settings = security_scan_settings;
            return this;
        }

        public Builder system_advisor_settings(SystemAdvisorSettings system_advisor_settings) {
            this.system_advisor_settings = system_advisor_settings;
            return this;
        }

        public Builder time_settings(TimeSettings time_settings) {
            this.time_settings = time_settings;
            return this;
        }

        public Builder device_admin_settings(DeviceAdminSettings device_admin_settings) {
            this.device_admin_settings = device_admin_settings;
            return this;
        }

        @Override
        public DeviceSettingsUpdate build() {
            return new DeviceSettingsUpdate(this);
        }
    }
}
