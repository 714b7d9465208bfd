package app.support

import java.util.Locale

/**
 * Formats a millisecond duration as minutes and seconds.
 */
object DurationFormatter {

    fun format(durationMs: Long): String {
        // Integer division drops partial units. For example, 125999 ms gives 125 s, which becomes
        // 2 minutes and 5 seconds. Locale.ENGLISH fixes the digit style whatever the device
        // locale.
        val totalSeconds = durationMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.ENGLISH, StringTable.decode(41038), minutes, seconds)
    }
}
