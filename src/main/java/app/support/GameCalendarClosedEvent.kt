/*
 * Event carrying an optional string value. Two events are equal when both are this class and their
 * values match, and two null values also count as equal.
 */
package app.support

import app.support.aHf

class GameCalendarClosedEvent(val value: String?) : PickerBase() {
    public override fun equals(
        `object`: Any?
    ): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is GameCalendarClosedEvent) {
            return false
        }
        val at: GameCalendarClosedEvent = `object`
        if (value != at.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, which keeps hashing consistent with the equality above.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return aHf.a(31075) + value + aHf.a(31076)
    }
}
