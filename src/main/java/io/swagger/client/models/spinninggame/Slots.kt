/*
 * Holds a slot's amount and color, both optional and both mutable. toString prints them in that
 * order.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import app.support.StringTable

@Keep
public data class Slots (
    var amount: Double? = null,
    var color: String? = null
)
{
    override fun toString(): String  {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringTable.decode(18837)).append(amount).append(StringTable.decode(18838)).append(color).append(StringTable.decode(18839))
        return sb.toString()
    }
}
