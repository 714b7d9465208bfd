package app.support

import java.util.Calendar

/**
 * Formats the times the quiz cards' bottom messages show.
 */
object DateFormatter {

    object TimeRangeFormatter {
        /**
         * The hour and minute of timeStamp (epoch milliseconds, in the device's time zone) on the
         * 12-hour clock, followed by startTime before noon and by endTime from noon on.
         */
        fun formatTimeRange(startTime: String, endTime: String, timeStamp: Long): String {
            val calendar = Calendar.getInstance().apply { timeInMillis = timeStamp }
            val hour = calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it }
            val label = if (calendar.get(Calendar.AM_PM) == Calendar.AM) startTime else endTime
            return String.format("%d:%02d %s", hour, calendar.get(Calendar.MINUTE), label)
        }
    }
}
