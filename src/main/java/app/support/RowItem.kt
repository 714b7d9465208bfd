package app.support

import kotlin.ranges.ClosedRange

/**
 * List item with two text lines, a color, an optional range and a selection flag
 */
data class RowItem(
    val id: Long,
    var topText: String,
    var secondaryText: String,
    var color: Int,
    var range: ClosedRange<Float>? = null,
    var isSelected: Boolean = false
) {
    /**
     * Replaces the generated data class toString; the fields appear in declaration order between
     * the decoded pieces.
     */
    override fun toString(): String =
        StringTable.decode(26037) + id + StringTable.decode(26038) + topText + StringTable.decode(26039) +
            secondaryText + StringTable.decode(26040) + color + StringTable.decode(26041) + range +
            StringTable.decode(26042) + isSelected + StringTable.decode(26043)

    companion object {
        init {
            // Runs once, when the companion object is initialized, with this class and a fixed
            // number.
            NativeBridge.a(RowItem::class.java, 1897)
        }
    }
}
