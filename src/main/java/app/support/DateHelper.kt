/*
 * Date helpers that parse and format date strings with SimpleDateFormat, taking every pattern and
 * zone id from StringTable. Each method builds new formatters on every call, so calls share no
 * formatter state. Most reformat methods parse with one pattern and print with another. On any
 * exception they record it to Crashlytics and return the input unchanged. The parse methods fall
 * back to the current Date instead. formatCurrentDate, formatWithAmPm, formatDateDefault,
 * formatDateEnglish and formatRelativeDate have no catch, so their failures reach the caller.
 */
package app.support

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    /** The object itself, for the callers that ask for its instance. */
    val instance: DateHelper get() = this

    fun formatCurrentDate(): String {
        return SimpleDateFormat(
            StringTable.decode(11312),
            Locale.getDefault()
        ).format(currentDate())
    }

    /**
     * Prints the instant in the zone named by StringTable, then reads the text back with a
     * formatter left in the device zone. The result keeps only the fields the pattern holds.
     * Unless the pattern has a zone field, the clock reading also moves between zones. If the
     * first zone is UTC and the device is at UTC+3, 09:00 UTC prints as 09:00 and reads back as
     * 09:00 UTC+3, which is 06:00 UTC.
     */
    fun utcRoundTrip(date: Date): Date {
        val datePattern = StringTable.decode(11276)

        val utcSimpleDateFormat = SimpleDateFormat(datePattern, Locale.US)
        utcSimpleDateFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11277))

        // Convert Date object to UTC string
        val utdDate = utcSimpleDateFormat.format(date.time)

        // use the formatter again to convert the String back to a Date obj
        val utcFormatter = SimpleDateFormat(datePattern, Locale.US)

        // A ParseException prints its trace and returns the current time rather than propagating.
        return try {
            // Use the formatter as normal for the UTC string
            utcFormatter.parse(utdDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

    /**
     * Reads the string with one device-locale pattern and writes it with another. Any exception,
     * including text that does not match the input pattern, is recorded and the original string is
     * returned.
     */
    fun reformatDateTime(dateTime: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11329), Locale.getDefault())
            val date = initialFormat.parse(dateTime)
            val targetFormat = SimpleDateFormat(StringTable.decode(11330), Locale.getDefault())
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateTime
        }
    }

    /**
     * Reads the input with English names in a fixed zone, then writes it in the caller's locale.
     * The output formatter is left in the device zone, so any time fields are shifted to device
     * time.
     */
    fun reformatDateLocale(dateString: String, locale: Locale): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11305), Locale.ENGLISH)
            initialFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11306))
            val date = initialFormat.parse(dateString)

            val targetFormat = SimpleDateFormat(StringTable.decode(11307), locale)
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * Only the AM/PM marker strings are replaced; every other symbol stays English. With am "a.m."
     * and pm "p.m.", a marker field prints "p.m." for any time from 12:00 to 23:59.
     */
    fun formatWithAmPm(am: String, pm: String, timeInMillis: Long): String {
        val locale = Locale.ENGLISH
        val sdf = SimpleDateFormat(StringTable.decode(11346), locale)
        val symbols = DateFormatSymbols(locale)
        symbols.amPmStrings = arrayOf(am, pm)
        sdf.dateFormatSymbols = symbols
        return sdf.format(Date(timeInMillis))
    }

    /**
     * With checkTimezone, the input is read in a fixed zone and written in the device zone, which
     * converts the clock time. Without it, both formatters use the device zone, so the clock time
     * passes through and only the layout changes.
     */
    fun reformatDateWithZone(dateString: String, checkTimezone: Boolean = false): String {
        return try {
            val initialFormat =
                SimpleDateFormat(StringTable.decode(11291), Locale.getDefault())
            if (checkTimezone) {
                initialFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11292))
            }
            val date = initialFormat.parse(dateString)
            val targetFormat =
                SimpleDateFormat(StringTable.decode(11293), Locale.getDefault())
            if (checkTimezone) {
                targetFormat.timeZone = TimeZone.getDefault()
            }
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * The utc flag picks only the pattern; neither formatter gets a zone set, so both print
     * device-zone time. A failure returns a fixed StringTable text.
     */
    fun formatDateWithPattern(date: Date, utc: Boolean): String {
        return try {
            val formatter = if (utc) {
                SimpleDateFormat(StringTable.decode(11309), Locale.US)
            } else {
                SimpleDateFormat(StringTable.decode(11310), Locale.US)
            }
            formatter.format(date)
        } catch (_: Exception) {
            StringTable.decode(11311)
        }
    }

    /**
     * Same format-then-reparse round trip as utcRoundTrip, applied to the current moment with its
     * own pattern and zone id.
     */
    fun currentUtcDate(): Date {
        val datePattern = StringTable.decode(11314)
        val utcSimpleDateFormat = SimpleDateFormat(datePattern, Locale.US)
        utcSimpleDateFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11315))

        // Convert Date object to UTC string
        val utcDate = utcSimpleDateFormat.format(Date())

        // use the formatter again to convert the String back to a Date obj
        val utcFormatter = SimpleDateFormat(datePattern, Locale.US)
        return try {
            // Use the formatter as normal for the UTC string
            utcFormatter.parse(utcDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

    /**
     * There is no catch here, so a formatting failure reaches the caller.
     */
    fun formatDateDefault(date: Date?): String {
        return SimpleDateFormat(
            StringTable.decode(11316),
            Locale.getDefault()
        ).format(date)
    }

    /**
     * The flag chooses between two English-locale patterns; neither formatter gets a zone set.
     */
    fun formatDateEnglish(date: Date?, utc: Boolean): String {
        return if (utc)
            SimpleDateFormat(StringTable.decode(11318), Locale.ENGLISH).format(date)
        else
            SimpleDateFormat(StringTable.decode(11319), Locale.ENGLISH).format(date)
    }

    /**
     * Reads in US locale in a fixed zone and writes in English from the device zone, so the clock
     * time is converted to device time.
     */
    fun reformatDateEnglish(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11332), Locale.US)
            initialFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11333))
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11334), Locale.ENGLISH)
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * The Calendar's zone affects only its field values. getTime returns the current instant, so
     * the Date is the same whichever zone is named.
     */
    fun currentDate(): Date {
        return Calendar.getInstance(
            TimeZone.getTimeZone(StringTable.decode(11352))
        ).time
    }

    /**
     * Both patterns use the device locale, so any month or day names in the input must be in that
     * locale for the parse to succeed.
     */
    fun reformatDateLocalized(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11326), Locale.getDefault())
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11327), Locale.getDefault())
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * On failure the current time is returned, so a caller cannot tell an unreadable string from
     * one naming the present moment.
     */
    fun parseDateEnglishUtc(dateString: String): Date {
        return try {
            val inputFormat = SimpleDateFormat(StringTable.decode(11359), Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11360))
            inputFormat.parse(dateString)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Date()
        }
    }

    /**
     * Midnight today and midnight yesterday are the cut-offs. A date after today's midnight gets
     * the first label, and one after yesterday's midnight gets the second. Both labels are
     * followed by the separator and the date in a shared pattern; anything earlier uses a third
     * pattern alone. At 15:00, an input of 09:00 today takes the first branch, 23:00 yesterday the
     * second, and two days back the third. after() is strict, so exactly 00:00:00.000 today lands
     * in the second branch. Unparsable text throws to the caller.
     */
    fun formatRelativeDate(context: Context, inputDate: String): String {
        val locale = Locale.getDefault()
        val sdf =
            SimpleDateFormat(StringTable.decode(11284), locale)
        val date = sdf.parse(inputDate)
        val today = Calendar.getInstance().clone() as Calendar
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        // Cloning keeps today at midnight while the copy is moved back one day.
        val yesterday = today.clone() as Calendar
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        val cal = Calendar.getInstance()
        cal.time = date
        val txt: String
        val suffixSplit = StringTable.decode(11286)
        if (cal.after(today)) {
            txt =
                context.getString(StringResIds.g) +
                        suffixSplit + SimpleDateFormat(StringTable.decode(11287), locale).format(
                    date
                )
        } else if (cal.after(yesterday)) {
            txt =
                context.getString(StringResIds.c) +
                        suffixSplit + SimpleDateFormat(StringTable.decode(11287), locale).format(
                    date
                )
        } else {
            txt = SimpleDateFormat(StringTable.decode(11288), locale).format(date)
        }
        return txt
    }

    /**
     * Same fallback as parseDateEnglishUtc, but with a US locale and its own pattern and zone id.
     */
    fun parseUsDateUtc(dateString: String): Date {
        return try {
            val inputFormat = SimpleDateFormat(StringTable.decode(11355), Locale.US)
            inputFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11356))
            inputFormat.parse(dateString)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Date()
        }
    }

    /**
     * Another device-locale parse-then-format pair, with the same record-and-return-input
     * fallback.
     */
    fun reformatDateLong(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11342), Locale.getDefault())
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11343), Locale.getDefault())
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * Parses with an English pattern, then prints the same instant twice, first in English and
     * then in the device locale, joined by a StringTable separator. A null input skips the parse
     * and, like any exception, yields the StringTable default text.
     */
    fun formatDualDate(isoString: String?): String {
        val defaultValue = StringTable.decode(11320)
        return try {
            val envDate = isoString?.let {
                SimpleDateFormat(StringTable.decode(11321), Locale.ENGLISH).parse(it)
            }
            if (envDate != null) {
                val formattedEnDate =
                    SimpleDateFormat(StringTable.decode(11322), Locale.ENGLISH).format(envDate)
                val formattedArDate =
                    SimpleDateFormat(StringTable.decode(11323), Locale.getDefault()).format(envDate)
                StringBuilder().run {
                    append(formattedEnDate)
                    append(StringTable.decode(11324))
                    append(formattedArDate)
                    toString()
                }
            } else defaultValue
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            defaultValue
        }
    }

    /**
     * Same shape as reformatDateTime with a different pattern pair.
     */
    fun reformatDateShort(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11295), Locale.getDefault())
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11296), Locale.getDefault())
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    fun reformatDateMedium(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11298), Locale.getDefault())
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11299), Locale.getDefault())
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * Reads the text in a fixed zone and writes it in the device zone, both in English. Any
     * exception, including a failed parse, is recorded and gives null rather than the input.
     */
    fun convertUtcToLocal(utcDateTime: String?): String? {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11279), Locale.ENGLISH)
            initialFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11280))
            val date = initialFormat.parse(utcDateTime)
            val targetFormat = SimpleDateFormat(StringTable.decode(11281), Locale.ENGLISH)
            targetFormat.timeZone = TimeZone.getDefault()
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    fun reformatDateTimeShort(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11339), Locale.getDefault())
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11340), Locale.getDefault())
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * Same shape as reformatDateTime with a different pattern pair.
     */
    fun reformatDateTimeLong(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11301), Locale.getDefault())
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11302), Locale.getDefault())
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * The locales are swapped relative to formatDualDate: the first part uses the device locale
     * and the second English. A null input or a failure gives null instead of a default text.
     */
    fun formatDualDateEnglish(isoString: String?): String? {
        return try {
            val envDate = isoString?.let {
                SimpleDateFormat(StringTable.decode(11348), Locale.ENGLISH).parse(it)
            }
            if (envDate != null) {
                val formattedEnDate =
                    SimpleDateFormat(StringTable.decode(11349), Locale.getDefault()).format(envDate)
                val formattedArDate =
                    SimpleDateFormat(StringTable.decode(11350), Locale.ENGLISH).format(envDate)
                StringBuilder().run {
                    append(formattedEnDate)
                    append(StringTable.decode(11351))
                    append(formattedArDate)
                    toString()
                }
            } else null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Reads with the device locale and writes with English, so names in the output are English
     * whatever the device language.
     */
    fun reformatDateEnglishDefault(dateString: String): String {
        return try {
            val initialFormat = SimpleDateFormat(StringTable.decode(11336), Locale.getDefault())
            val date = initialFormat.parse(dateString)
            val targetFormat = SimpleDateFormat(StringTable.decode(11337), Locale.ENGLISH)
            targetFormat.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dateString
        }
    }

    /**
     * Same shape as parseUsDateUtc with its own pattern and zone id; a failure still returns the
     * current time.
     */
    fun parseUtcDate(utcDate: String): Date {
        return try {
            val inputFormat = SimpleDateFormat(StringTable.decode(11363), Locale.US)
            inputFormat.timeZone = TimeZone.getTimeZone(StringTable.decode(11364))
            inputFormat.parse(utcDate)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Date()
        }
    }
}
