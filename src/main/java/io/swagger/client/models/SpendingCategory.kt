/*
 * Describes one spending category in which currentSpend, hasSpike and code are required and the
 * other five fields are optional. Equality, hashing and the text form are hand-written over all
 * eight fields in declaration order.
 */
package io.swagger.client.models

import app.support.StringTable

data class SpendingCategory(

    val currentSpend: Int,

    val hasSpike: Boolean,

    val name: String? = null,
    val image: String? = null,

    val code: String,

    val targetSpend: Double? = null,

    val typicalSpend: Int? = null,

    val typicalSpendToDate: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpendingCategory) return false

        if (currentSpend != other.currentSpend) return false
        if (hasSpike != other.hasSpike) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (code != other.code) return false
        // Boxed comparison, so NaN equals NaN as with Double.equals
        if ((targetSpend as Any?) != other.targetSpend) return false
        if (typicalSpend != other.typicalSpend) return false
        if (typicalSpendToDate != other.typicalSpendToDate) return false

        return true
    }

    /**
     * Starts from currentSpend's hash instead of 0, since that field cannot be null, then folds in
     * the rest with the multiply-by-31 step. A Boolean hashes as 1231 for true and 1237 for false.
     * For example, currentSpend 10 with hasSpike true gives 31*10+1231 = 1541 before name is
     * added.
     */
    override fun hashCode(): Int {
        var result = currentSpend.hashCode()
        result = 31 * result + hasSpike.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + code.hashCode()
        result = 31 * result + (targetSpend?.hashCode() ?: 0)
        result = 31 * result + (typicalSpend?.hashCode() ?: 0)
        result = 31 * result + (typicalSpendToDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Optional fields that are null print as the text null between the StringTable pieces.
     */
    override fun toString(): String {
        return StringTable.get(75904) + currentSpend + StringTable.get(75905) + hasSpike +
            StringTable.get(75906) + name + StringTable.get(75907) + image +
            StringTable.get(75908) + code + StringTable.get(75909) + targetSpend +
            StringTable.get(75910) + typicalSpend + StringTable.get(75911) + typicalSpendToDate +
            StringTable.get(75912)
    }
}
