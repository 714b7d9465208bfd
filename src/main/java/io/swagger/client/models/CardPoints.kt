/*
 * Holds a card's index, credit points and card type as nullable fields, bound to JSON keys by Gson
 * annotations.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import app.support.StringTable

data class CardPoints(
    @SerializedName("cardIndex")
    val cardIndex: String? = null,
    @SerializedName("creditPoints")
    val creditPoints: Int? = null,
    @SerializedName("cardType")
    val cardType: Int? = null
) {
    /**
     * Joins decoded text fragments with each field; a null field prints as the text null.
     */
    override fun toString(): String = StringTable.decode(33864) + cardIndex +
            StringTable.decode(33865) + creditPoints +
            StringTable.decode(33866) + cardType + StringTable.decode(33867)
}
