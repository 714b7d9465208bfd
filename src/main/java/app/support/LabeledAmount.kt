package app.support

/**
 * A label paired with an amount.
 *
 * @property label The label.
 * @property amount The amount.
 */
class LabeledAmount(
    val label: String,
    val amount: Double
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledAmount) return false
        if (label != other.label) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        return true
    }

    /**
     * Uses the same two fields as equals.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + amount.hashCode()

    override fun toString(): String = StringTable.decode(77974) + label + StringTable.decode(77975) + amount + StringTable.decode(77976)

}
