/*
 * Converts between date strings, epoch milliseconds and LocalDate through SimpleDateFormat. A new
 * formatter is built on each call, and the default patterns and one default locale come from
 * StringTable.
 */
package app.support

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {
    fun parseDate(value: String, locale: Locale = Locale.ENGLISH): Long {
        val format: DateFormat =
            SimpleDateFormat(StringTable.decode(23293), locale)
        // SimpleDateFormat.parse throws on unparsable text; -1 is returned only when it yields
        // null.
        return format.parse(value)?.time ?: -1
    }

    fun formatDate(timestamp: Long, locale: Locale = Locale(StringTable.decode(23301))): String {
        return SimpleDateFormat(StringTable.decode(23299), locale).format(Date(timestamp))
    }

    fun reformatDate(value: String, fromFormat: String, toFormat: String, locale: Locale = Locale.ENGLISH): String {
        var finalValue = value
        // Any failure, including an invalid pattern, is swallowed and the input is returned
        // unchanged.
        try {
            val date = SimpleDateFormat(fromFormat, locale).parse(value)
            if (date != null) {
                finalValue = SimpleDateFormat(toFormat, locale).format(date)
            }
        } catch (e: Exception) {
        }
        return finalValue
    }

    fun toLocalDate(calendar: Calendar): LocalDate {
        // Calendar.MONTH counts from zero, so January (0) becomes month 1 for LocalDate.
        return LocalDate.of(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
    }
}

fun Calendar.toLocalDate(): LocalDate = DateUtils2.toLocalDate(this)
