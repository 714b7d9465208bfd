/*
 * Holds the customer id and the access and refresh tokens from an authentication reply, and every
 * field defaults to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class AuthResponse (

    val customerId: kotlin.Long? = null,

    val accessToken: kotlin.String? = null,

    val refreshToken: kotlin.String? = null

) {
    override fun toString(): kotlin.String {
        // The field values are spliced between decoded table entries in declared order.
        return StringTable.decode(8004) + customerId +
                StringTable.decode(8005) + accessToken +
                StringTable.decode(8006) + refreshToken +
                StringTable.decode(8007)
    }
}
