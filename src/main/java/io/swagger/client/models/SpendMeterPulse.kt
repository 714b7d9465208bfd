/*
 * Holds one spend-meter reading as six nullable numbers: five Int values and a Double velocity.
 * Equality, hashing and the text form are hand-written over the same six fields.
 */
package io.swagger.client.models

import app.support.StringTable

data class SpendMeterPulse(

    val currentSpend: Int? = null,

    val difference: Int? = null,

    val month: Int? = null,

    val typicalSpend: Int? = null,

    val velocity: Double? = null,

    val year: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpendMeterPulse) return false

        if (currentSpend != other.currentSpend) return false
        if (difference != other.difference) return false
        if (month != other.month) return false
        if (typicalSpend != other.typicalSpend) return false
        // Boxed comparison, so NaN equals NaN as with Double.equals
        if ((velocity as Any?) != other.velocity) return false
        if (year != other.year) return false

        return true
    }

    /**
     * Uses the multiply-by-31 fold in declaration order, where a null adds 0 and an Int hashes to
     * its own value. For example, with only month set to 3, the result is 3, then 93, then 2883,
     * then 89373 after typicalSpend, velocity and year.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (currentSpend?.hashCode() ?: 0)
        result = 31 * result + (difference?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (typicalSpend?.hashCode() ?: 0)
        result = 31 * result + (velocity?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        return result
    }

    /**
     * A null field prints as the text null between the StringTable pieces.
     */
    override fun toString(): String {
        return StringTable.get(26416) + currentSpend + StringTable.get(26417) + difference +
            StringTable.get(26418) + month + StringTable.get(26419) + typicalSpend +
            StringTable.get(26420) + velocity + StringTable.get(26421) + year + StringTable.get(26422)
    }
}
