/*
 * Event carrying a day-of-birth string, compared by that string alone, so two events with equal
 * text count as equal.
 */
package app.support

public class DayOfBirthChangedEvent public constructor(private val value: String) : CheckCustomerStatusEvent() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DayOfBirthChangedEvent) {
            if (other.value == this.value) {
                return true
            }
            return false
        } else {
            return false
        }
    }

    public fun getValue(): String {
        return this.value
    }

    /**
     * The hash comes from the same string that equals compares, so equal events always land in one
     * hash bucket.
     */
    public override fun hashCode(): Int {
        return this.value.hashCode()
    }

    public override fun toString(): String {
        return StringTable.decode(27247) + this.value + StringTable.decode(27248)
    }
}
