/*
 * Holds an optional payment reference, and toString wraps it in StringTable text, printing null
 * when it is absent.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutContactTransferConfirmResponse (
	val paymentReference: String? = null
) {
    override fun toString(): String {
        return StringTable.decode(49046) + paymentReference + StringTable.decode(49047)
    }
}
