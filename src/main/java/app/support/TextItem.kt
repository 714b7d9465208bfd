/*
 * Value wrapper for a string whose equality and hash depend on text alone; toString places the
 * text between two fixed strings.
 */
package app.support

data class TextItem(
    val text: String,
) : NoInstanceBase2() {
    override fun toString(): String = EncodedStrings.decode(70583) + text + EncodedStrings.decode(70584)

    override fun hashCode(): Int = text.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false
        return text == other.text
    }
}
