/*
 * Builds the segments of a spinning wheel. It turns slot data into coloured rows, gives each row
 * an equal arc of 360 degrees, and converts between rotation angles and rows. Call
 * assignSectorRanges before findSectorAngle or findSectorAtAngle, because both read each row's
 * range.
 */
package app.support

import android.graphics.Color
import io.swagger.client.models.spinninggame.SlotDto
import kotlin.math.abs

private val sectorColors = listOf(
    StringTable.decode(58189),
    StringTable.decode(58190),
    StringTable.decode(58191),
    StringTable.decode(58192),
    StringTable.decode(58193),
    StringTable.decode(58194),
    StringTable.decode(58195),
    StringTable.decode(58196),
    StringTable.decode(58197),
    StringTable.decode(58198),
    StringTable.decode(58199),
    StringTable.decode(58200),
    StringTable.decode(58187),
    StringTable.decode(58188)
)

/**
 * Alternates between two decoded colours by index: odd indexes get the first one, even indexes the
 * second.
 */
private fun pickFillColor(index: Int): String = if (index % 2 > 0) StringTable.decode(58201) else StringTable.decode(58202)

/**
 * A null list gives an empty result. Slots with an amount of zero or less get their color
 * overwritten on the slot object itself with the alternating fill. Any color that fails to parse
 * falls back to that same fill.
 */
fun buildSlots(slots: List<SlotDto>?, topLabel: String): List<RowItem> =
    slots.orEmpty().mapIndexed { i, it ->
        it.color = if (it.amount > 0) it.color else pickFillColor(i)
        RowItem(
            it.id,
            it.amount.toInt().toString(),
            topLabel,
            color = try {
                Color.parseColor(it.color)
            } catch (e: Throwable) {
                Color.parseColor(pickFillColor(i))
            },
            isSelected = false
        )
    }

/**
 * Rows are mutated in place with equal spans. With 4 rows, span is 90, giving ranges 0..90,
 * 90..180, 180..270 and 270..360; a shared boundary belongs to the earlier row.
 */
fun assignSectorRanges(rows: List<RowItem>): List<RowItem> {
    // An empty list makes span infinite, but the loop below then does nothing.
    val span = 360f / rows.size

    rows.forEachIndexed { i, it ->
        it.range = (i * span)..((i + 1) * span)
    }

    return rows
}

/**
 * Returns the middle angle of the first matching row. With 4 rows, the second row's range is
 * 90..180, x is 45, and the result is 135. It returns null if no row matches or the row has no
 * range.
 */
fun findSectorAngle(rows: List<RowItem>, predicate: (RowItem) -> Boolean): Float? {
    val row = rows.find(predicate)
    row ?: return null
    // skip half the sector
    val x = 360f / rows.size / 2
    val angle = row.range?.let { it.endInclusive - x }
    return angle
}

fun findSectorAtAngle(rows: List<RowItem>, angle: Float): RowItem? {
    if (rows.isEmpty()) {
        return null
    }

    // A single row is returned for any angle, without checking its range.
    if (rows.size == 1) {
        return rows.first()
    }

    // Uses find, so on a shared boundary the earlier row wins.
    return rows.find { it.range?.contains(normalizeAngle(angle)) ?: false }
}

/**
 * Examples: 90 gives 180. 270 gives shifted 0, which becomes 90 - 0 + 270 = 360. 300 gives shifted
 * -30, which becomes 90 - 30 + 270 = 330. An angle of exactly 0 is returned unchanged.
 */
fun normalizeAngle(angle: Float): Float {
    if (angle == 0f) {
        return angle
    }
    // Measure from 270 degrees; non-positive results are wrapped back into range
    val shiftedAngle = 270 - angle
    if (shiftedAngle > 0f) {
        return shiftedAngle
    }
    val absDifference = abs(shiftedAngle)
    return 90f - absDifference + 270f
}
