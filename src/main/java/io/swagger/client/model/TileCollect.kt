/*
 * Holds a tile id with x and y kept as strings, unlike the Int coordinates in Tile. Equality and
 * hashing run by reflection over all three fields.
 */
package io.swagger.client.model

import app.support.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

data class TileCollect (
        @SerializedName("id") val id: String,
        @SerializedName("x") val x: String,
        @SerializedName("y") val y: String
) : Serializable {
    override fun equals(other: Any?) = EqualsBuilder.reflectionEquals(this, other)
    override fun hashCode() = HashCodeBuilder.reflectionHashCode(this)
    override fun toString() = StringTable.decode(6868) + id + StringTable.decode(6869) + x + StringTable.decode(6870) + y + StringTable.decode(6871)
}
