/*
 * A text-only value type whose equality and hash depend only on text, so two states holding the
 * same string compare equal.
 */
package app.support

data class TextState(
    val text: String
) : AbstractCardHelper() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TextState -> false
        text != other.text -> false
        else -> true
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = StringTable.decode(58519) + text + StringTable.decode(58520)
}
