/*
 * Event carrying a non-null string. Two events are equal only when both are this class with equal
 * values, and hashCode uses that value so equal events hash alike.
 */
package app.support

import app.support.aHf

class MonthOfBirthChangedEvent(val value: String) : CheckCustomerStatusEvent() {
    public override fun equals(
        `object`: Any?
    ): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is MonthOfBirthChangedEvent) {
            return false
        }
        val ba: MonthOfBirthChangedEvent = `object`
        if (value != ba.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return aHf.a(22964) + value + aHf.a(22965)
    }
}
