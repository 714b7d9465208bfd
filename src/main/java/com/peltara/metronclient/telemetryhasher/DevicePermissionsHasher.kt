/*
 * Hashes DevicePermissions telemetry by its changes alone, so two messages that differ only in
 * their timestamp produce the same hash code.
 */
package com.peltara.metronclient.telemetryhasher

import app.support.DevicePermissionsBuilder
import com.squareup.wire.Message
import app.support.DevicePermissions

/**
 * Responsible for providing the DevicePermissions hash descriptor
 */
class DevicePermissionsHasher : BaseTelemetryHasher() {
    override val genericParamType: Class<*>
        get() = DevicePermissions::class.java

    override fun isCustomImplFor(telemetryClass: Class<*>): Boolean {
        return DevicePermissions::class.java == telemetryClass
    }

    override fun computeCustomHashCode(message: Message): Int {
        return computeCustomHashCode(message as DevicePermissions)
    }

    fun computeCustomHashCode(telemetry: DevicePermissions): Int {
        val builder = DevicePermissionsBuilder()
        builder.changes = telemetry.changes
        // Replacing the timestamp with a fixed value keeps it out of the hash; otherwise reports
        // with the same changes would hash differently.
        builder.timestamp = ""
        return computeHashCode(builder.build())
    }
}
