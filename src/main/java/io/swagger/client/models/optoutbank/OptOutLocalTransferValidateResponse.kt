/*
 * Holds an optional validity flag; toString prints it between two looked-up text fragments.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class OptOutLocalTransferValidateResponse(
    val valid: Boolean? = null
) {
    override fun toString(): String  = StringTable.lookup(56996) + valid +
            StringTable.lookup(56997)
}
