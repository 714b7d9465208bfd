/*
 * Serializable game record whose JSON keys are fixed by Gson SerializedName annotations; equality
 * and hashing use reflection over the fields instead of the data-class defaults.
 */
package io.swagger.client.model

import app.support.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

data class Game (
    @SerializedName("id") val id: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("maxRow") val maxRow: Int = 0,
    @SerializedName("maxColumn") val maxColumn: Int = 0
) : Serializable {
    override fun equals(other: Any?): Boolean {
        // reflectionEquals compares every non-static, non-transient field, so new fields join
        // equality without edits here.
        return EqualsBuilder.reflectionEquals(this, other)
    }
    override fun hashCode(): Int {
        return HashCodeBuilder.reflectionHashCode(this)
    }
    override fun toString(): String {
        return StringTable.get(61227) + id + StringTable.get(61228) + startDate + StringTable.get(61229) + endDate + StringTable.get(61230) + maxRow + StringTable.get(61231) + maxColumn + StringTable.get(61232)
    }
}
