/*
 * Describes one slot: its id, amount and color, plus the customer, mobile number and game that may
 * be attached to it.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import app.support.StringTable

/**
 * The id, amount and color are required, while the owner fields may be null. The color alone is a
 * var, so it can be reassigned after construction.
 */
@Keep
public data class SlotDto (
    val id: Long,
    val amount: Double,
    val customerId: Int? = null,
    val customerMobileNumber: String? = null,
    val gameId: Int? = null,
    var color: String
)
{
    override fun toString(): String  {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringTable.decode(29458)).append(id).append(StringTable.decode(29459)).append(amount).append(StringTable.decode(29460)).append(customerId).append(StringTable.decode(29461)).append(customerMobileNumber).append(StringTable.decode(29462)).append(gameId).append(StringTable.decode(29463)).append(color).append(StringTable.decode(29464))
        return sb.toString()
    }
}
