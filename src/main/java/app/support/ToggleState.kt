/*
 * Holds a selection flag with two optional one-shot events, replacing the data-class equals,
 * hashCode and toString with hand-written versions over the same three fields.
 */
package app.support

data class ToggleState(
    val selected: Boolean = false,
    val first: ConsumableEvent<*>? = null,
    val second: ConsumableEvent<*>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleState) return false
        val that = other
        if (selected != that.selected) return false
        if (first != that.first) return false
        if (second != that.second) return false
        return true
    }

    override fun hashCode(): Int {
        val result = selected.hashCode() * 31
        val first = this.first
        // For the default ToggleState() the hash is (1237 * 31 + 0) * 31 + 0 = 1188757, since
        // false hashes to 1237 and each null event adds 0.
        val combined = (result + (first?.hashCode() ?: 0)) * 31
        val second = this.second
        return combined + (second?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val selected = this.selected
        val first = this.first
        val second = this.second
        return StringTable.decode(43451) + selected + StringTable.decode(43452) + first + StringTable.decode(43453) + second + StringTable.decode(43454)
    }
}
