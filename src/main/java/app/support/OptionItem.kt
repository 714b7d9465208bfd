/*
 * Holds a label, a selection flag and a value, and all three take part in equality and hashing, so
 * two items that differ only in selection are unequal.
 */
package app.support

class OptionItem(val label: String, val selected: Boolean, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionItem) return false

        if (label != other.label) return false
        if (selected != other.selected) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Combines the same three fields that equals compares, using the usual multiplier of 31,
        // so equal items always get equal hashes.
        result = 31 * result + selected.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * Builds the text by placing table strings around label, selected and value.
     */
    override fun toString(): String {
        return StringTable.decode(11708) + label + StringTable.decode(11709) + selected +
            StringTable.decode(11710) + value + StringTable.decode(11711)
    }
}
