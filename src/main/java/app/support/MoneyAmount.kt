/*
 * Immutable pairing of a double amount with a currency string. Equality and hashing cover both
 * fields.
 */
package app.support

class MoneyAmount(private val amount: Double, private val currency: String) {

    fun getCurrency(): String {
        return currency
    }

    fun getAmount(): Double {
        return amount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyAmount) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. That agrees with
        // Double.hashCode, so equal amounts always hash alike.
        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // Combines the two hashes with the usual multiplier of 31, so swapping field values
        // changes the result.
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return StringTable.decode(56336) + amount + StringTable.decode(56337) + currency + StringTable.decode(56338)
    }
}
