package app.support

class LabelContent(val value: String) : ConstantsBase() {

    /**
     * Equality and hash use value only; the base-class argument is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is LabelContent&& value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return StringTable.decode(15839) + value + StringTable.decode(15840)
    }
}
