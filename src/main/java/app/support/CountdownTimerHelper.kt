package app.support

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime

/**
 * Helper class to manage a countdown timer.
 */
class CountdownTimerHelper(val liveData: MutableLiveData<String>) {

    lateinit var timer: CountDownTimer


    fun Date.toDateTime(): DateTime {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(StringTable.get(80957))).apply {
            time = this@toDateTime
        }
        return DateTime(calendar.time)
    }

    /**
     * Only the first call starts a timer; once the field is initialized, later calls do nothing.
     */
    fun startTimer(startTime: Date, endTime: Date? = null) {
        // Avoid starting a new timer if one is already running
        if (this::timer.isInitialized) return

        // Milliseconds since the epoch of the start date.
        val currentTime = startTime.time

        timer = DeadlineTimer(endTime, this, startTime, currentTime)
        timer.start()
    }

    fun isTimerRunning(): Boolean {
        return this::timer.isInitialized
    }

    // Get current time in the configured time zone
    fun currentTime(): DateTime {
        val timeZoneId = StringTable.get(80959)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
        // Truncates to the whole second, e.g. 12:00:05.789 becomes 12:00:05.
        calendar.set(Calendar.MILLISECOND, 0) // To ignore milliseconds
        calendar.timeZone = TimeZone.getTimeZone(timeZoneId)
        return DateTime(calendar.time)
    }

}
