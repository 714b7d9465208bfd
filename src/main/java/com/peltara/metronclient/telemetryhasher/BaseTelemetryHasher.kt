package com.peltara.metronclient.telemetryhasher

import com.squareup.wire.Message
import java.util.Arrays

/**
 * Base of the telemetry hashers: each one names the telemetry class it handles and hashes a message
 * of that class after dropping what must not count (timestamps, dynamic fields), so that a repeat
 * of the same content gives the same hash.
 */
abstract class BaseTelemetryHasher {

    /** The telemetry message class this hasher handles. */
    abstract val genericParamType: Class<*>

    abstract fun isCustomImplFor(telemetryClass: Class<*>): Boolean

    abstract fun computeCustomHashCode(message: Message): Int

    /** The hash of the message's wire encoding, so messages with equal fields hash alike. */
    fun computeHashCode(message: Message): Int {
        return Arrays.hashCode(message.toByteArray())
    }
}
