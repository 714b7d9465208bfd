/*
 * Hashes a DeviceSettingsUpdate by copying just one of its settings fields into a fresh message
 * and hashing that, so any other content in the update does not affect the hash code. The field is
 * picked by a fixed priority order, with device admin settings checked last and logged when
 * chosen.
 */
package com.peltara.metronclient.telemetryhasher

import com.peltara.settings.events.DeviceSettingsUpdate
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.squareup.wire.Message

/**
 * Responsible for providing the DeviceSettingsUpdateHasher hash descriptor
 */
class DeviceSettingsUpdateHasher : BaseTelemetryHasher() {
    override val genericParamType: Class<*>
        get() = DeviceSettingsUpdate::class.java

    override fun isCustomImplFor(telemetryClass: Class<*>): Boolean {
        return DeviceSettingsUpdate::class.java == telemetryClass
    }

    override fun computeCustomHashCode(message: Message): Int {
        return computeCustomHashCode(message as DeviceSettingsUpdate)
    }

    fun computeCustomHashCode(telemetry: DeviceSettingsUpdate): Int {
        // Only the first non-null field in this chain is copied. For example, an update carrying
        // both pcp_settings and time_settings hashes as if it held pcp_settings alone. If every
        // listed field is null, the result is the hash of an empty message.
        val builder = DeviceSettingsUpdate.Builder()
        if (telemetry.pcp_settings != null) {
            builder.pcp_settings(telemetry.pcp_settings)
        } else if (telemetry.missing_device_settings != null) {
            builder.missing_device_settings(telemetry.missing_device_settings)
        } else if (telemetry.language_settings != null) {
            builder.language_settings(telemetry.language_settings)
        } else if (telemetry.security_scan_settings != null) {
            builder.security_scan_settings(telemetry.security_scan_settings)
        } else if (telemetry.system_advisor_settings != null) {
            builder.system_advisor_settings(telemetry.system_advisor_settings)
        } else if (telemetry.time_settings != null) {
            builder.time_settings(telemetry.time_settings)
        } else if (telemetry.device_admin_settings != null) {
            logger.info("Updated Device Admin Settings {}", telemetry.device_admin_settings)
            builder.device_admin_settings(telemetry.device_admin_settings)
        }
        return computeHashCode(builder.build())
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(DeviceSettingsUpdateHasher::class.java)
    }
}
