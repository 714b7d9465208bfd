/*
 * Holds one player's record as Gson reads and writes it, with each field bound to its JSON key by
 * @SerializedName. Every constructor parameter has a default, so Kotlin emits a no-arg constructor
 * and keys missing from the JSON keep those defaults, such as INVITED for playerStatus and 0.0 for
 * numberTotalPrizes. Equality and hashing work by reflection over the instance fields, and
 * toString joins the field values with strings decoded from StringTable.
 */
package io.swagger.client.model

import app.support.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

data class Player (
        @SerializedName("playerId") val playerId: String = StringTable.decode(77232),
        @SerializedName("nickName") var nickName: String = StringTable.decode(77232),
        @SerializedName("totalPrizes") val totalPrizes: String = StringTable.decode(77233),
        @SerializedName("numberTotalPrizes") val numberTotalPrizes: Double = 0.0,
        @SerializedName("playerStatus") val playerStatus: PlayerStatus = PlayerStatus.INVITED,
        @SerializedName("owner") val owner: Boolean = false,
        @SerializedName("prizesId") val prizesId: List<String> = listOf(),
        @SerializedName("mobileNumber") val mobileNumber: String = StringTable.decode(77232)
) : Serializable {
    override fun equals(other: Any?) = EqualsBuilder.reflectionEquals(this, other)

    /**
     * nickName is a var and feeds this reflective hash, so renaming a player changes its hashCode.
     */
    override fun hashCode() = HashCodeBuilder.reflectionHashCode(this)

    override fun toString() = StringTable.decode(77241) + playerId + StringTable.decode(77242) + nickName + StringTable.decode(77243) + totalPrizes + StringTable.decode(77244) + numberTotalPrizes + StringTable.decode(77245) + playerStatus + StringTable.decode(77246) + owner + StringTable.decode(77247) + prizesId + StringTable.decode(77248) + mobileNumber + StringTable.decode(77249)
}
