/*
 * This is an event message that carries a search string. Equality and the hash come from that
 * value alone, so two events with the same text are equal.
 */
package app.support

class CountryOfBirthSearchEvent(val value: String) : MessageBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryOfBirthSearchEvent) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The value is placed between two strings decoded from the string table.
        builder.append(StringTable.decode(7075)).append(value).append(
            StringTable.decode(
                7076))
        return builder.toString()
    }

}
