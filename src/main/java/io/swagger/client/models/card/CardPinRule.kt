package io.swagger.client.models.card

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class CardPinRule(
    /* Type of the card pin rule. */
    val valueType: String? = null,
    /* Value for the given pin rule. */
    val valueAndroid: String? = null,
    /* Message for the given pin rule. */
    val message: String? = null
) {

    /**
     * A null field prints as the text "null" between the StringTable fragments.
     */
    override fun toString(): String  {
        return  StringTable.get(2553) + valueType + StringTable.get(2554) + valueAndroid + StringTable.get(2555) + message + StringTable.get(2556)
    }

}
