/*
 * Holds a year, a month, a pulse and an optional list of spending categories, comparing and
 * hashing records by all four values.
 */
package io.swagger.client.models

import app.support.aHf

data class SpendingMoney(
    val year: Int,
    val month: Int,
    val pulse: MoneyPathPulse,
    val spendingCategories: List<SpendingCategory>? = null
) {
    override fun toString(): String =
        aHf.a(35151) + year + aHf.a(35152) + month + aHf.a(35153) + pulse + aHf.a(35154) + spendingCategories + aHf.a(35155)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? SpendingMoney)?.let {
            this.year == it.year &&
            this.month == it.month &&
            this.pulse == it.pulse &&
            this.spendingCategories == it.spendingCategories
        } ?: false
    }

    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + pulse.hashCode()
        // A null list hashes to 0 while an empty list does not, matching equals, which also treats
        // null and empty lists as different.
        result = 31 * result + (spendingCategories?.hashCode() ?: 0)
        return result
    }
}
