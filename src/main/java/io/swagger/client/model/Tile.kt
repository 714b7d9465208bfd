/*
 * Holds one tile with an optional id, its prize id, integer x and y coordinates and a rotation in
 * degrees. Gson maps each field by its JSON key. Equality and hashing compare all fields by
 * reflection, and toString joins them with decoded StringTable strings.
 */
package io.swagger.client.model

import app.support.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

data class Tile (
        @SerializedName("id") val id: String?,
        @SerializedName("prizeId") val prizeId: String,
        @SerializedName("x") val x: Int,
        @SerializedName("y") val y: Int,
        @SerializedName("rotateDegree") val rotateDegree: Int
) : Serializable {
    override fun equals(other: Any?) = EqualsBuilder.reflectionEquals(this, other)
    override fun hashCode() = HashCodeBuilder.reflectionHashCode(this)
    override fun toString() = StringTable.decode(15430) + id + StringTable.decode(15431) + prizeId + StringTable.decode(15432) + x + StringTable.decode(15433) + y + StringTable.decode(15434) + rotateDegree + StringTable.decode(15435)
}
