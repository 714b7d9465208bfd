/*
 * An immutable pair of a visibility flag and display text.
 */
package app.support

data class EmojiOption(val visible: Boolean, val text: String)
