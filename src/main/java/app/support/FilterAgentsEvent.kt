/*
 * A StoreSearchState carrying one filter string, equal and hashed by that string, whose toString
 * places the value between two decoded table strings.
 */
package app.support

class FilterAgentsEvent(val value: String) : StoreSearchState(null) {
    override fun equals(other: Any?): Boolean {
        return other is FilterAgentsEvent&& value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return StringTable.decode(10718) + value + StringTable.decode(10719)
    }
}
