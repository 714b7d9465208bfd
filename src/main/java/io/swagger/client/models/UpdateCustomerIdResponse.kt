/*
 * Carries an optional status flag and an optional popup returned for an update of the customer id.
 */
package io.swagger.client.models

import app.support.StringTable

data class UpdateCustomerIdResponse(

    val updateIdStatus: Boolean? = null,
    val updateIdStatusPopup: UpdateCustomerIdStatusPopup? = null
) {
    /**
     * The popup is rendered through its own toString, and null fields are printed as null.
     */
    override fun toString(): String = StringTable.decode(26375) + updateIdStatus + StringTable.decode(26376) + updateIdStatusPopup + StringTable.decode(26377)
}
