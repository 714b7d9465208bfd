/*
 * Turns a local-transfer confirm response into a FieldSnapshot, replacing each null field: both
 * strings with one StringTable entry, the flag with false, and the three counters with 0.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmResponse

class LocalTransferConfirmMapper {
    fun toDomain(remote: OptOutLocalTransferConfirmResponse): FieldSnapshot {
        return FieldSnapshot(
            remote.paymentReference ?: StringTable.decode(36297 - 1251),
            remote.verificationCallRequired ?: false,
            remote.transferStatus ?: StringTable.decode(36297 - 1251),
            remote.waitingTimeSec ?: 0,
            remote.pollIntervalSec ?: 0,
            remote.maxRetryCount ?: 0
        )
    }
}
