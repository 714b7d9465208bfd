/*
 * A value holder pairing a nullable label with an enabled flag, compared and hashed by both
 * fields.
 */
package app.support

class StringFlagPair(
    val label: String?,
    val enabled: Boolean,
) : BaseHelper() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a StringFlagPair.
        if (javaClass != other?.javaClass) return false

        other as StringFlagPair

        return label == other.label && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // A null label hashes to 0 through Kotlin's nullable hashCode extension.
        var result = label.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return StringTable.decode(0x1156d) + label + StringTable.decode(
            0x1156e
        ) + enabled + StringTable.decode(0x1156f)
    }


}
