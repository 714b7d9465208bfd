/*
 * Carries one optional, mutable availability flag, held as a string.
 */
package io.swagger.client.models

import app.support.StringTable

data class ServiceAvailabilityResponse(
    var isEnabled: String? = null
) {
    override fun toString(): String  {

        val sb = StringBuilder()
        // A null flag prints as the text null.
        sb.append(StringTable.decode(50980)).append(isEnabled).append(StringTable.decode(50981))
        return sb.toString()
    }
}
