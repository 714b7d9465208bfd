/*
 * Pairs a customer id with a mobile number. Both are nullable and can be changed after
 * construction.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import app.support.StringTable

@Keep
public data class Players (
    var customerId: Int? = null,
    var mobileNumber: String? = null
)
{
    /**
     * The separators come from three consecutive StringTable ids, one before each field and one at
     * the end.
     */
    override fun toString(): String  {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringTable.decode(39987)).append(customerId).append(StringTable.decode(39988)).append(mobileNumber).append(StringTable.decode(39989))
        return sb.toString()
    }
}
