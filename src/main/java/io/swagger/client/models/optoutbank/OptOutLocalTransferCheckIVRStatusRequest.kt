/*
 * Carries an optional payment reference for a request, and toString wraps it in StringTable text.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferCheckIVRStatusRequest (
	val paymentReference: String? = null
) {
    override fun toString(): String {
        return StringTable.decode(30841) + paymentReference + StringTable.decode(30842)
    }
}
