/*
 * Counts down to a deadline once per second. On every tick it formats the time left as days,
 * hours, minutes and seconds and posts the text to the helper's live data. The helper supplies the
 * current time and converts dates. When the countdown ends, the helper's timer is cancelled.
 */
package app.support;

import android.os.CountDownTimer;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public final class DeadlineTimer extends CountDownTimer {
  final CountdownTimerHelper clock;
  final Date start;
  final Date deadline;

  DeadlineTimer(Date start, CountdownTimerHelper clock, Date deadline, long millisInFuture) {
    // Ticks every 1000 ms for millisInFuture milliseconds.
    super(millisInFuture, 1000L);
    this.start = start;
    this.clock = clock;
    this.deadline = deadline;
  }

  @Override
  public void onFinish() {
    this.clock.getTimer().cancel();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    StringBuilder builder = new StringBuilder();
    DateTime now;
    // Without a start date, remaining time is measured from the current time in the configured time zone. With one, it is
    // measured from that fixed date, so the text does not change between ticks.
    if (this.start == null) {
      now = this.clock.currentTime();
    } else {
      now = this.clock.toDateTime(this.start);
    }

    DateTime end = this.clock.toDateTime(this.deadline);
    Period remaining = new Period(now, this.clock.toDateTime(this.deadline), PeriodType.dayTime());
    // A deadline at or before the reference time yields only the fixed expired text.
    if (end.compareTo(now) <= 0) {
      builder.append(StringTable.decode(17051));
    } else {
      long days = remaining.toStandardDuration().getStandardDays();
      // Days appear only when non-zero and are then removed from the period, so hours stay below
      // 24. For example, 1 day 3 h 5 min 9 s prints the day part, then 3, 5 and 9, each
      // single-digit value getting the extra prefix string.
      if (days != 0L) {
        builder.append(days + StringTable.decode(17052));
        remaining = remaining.minusDays(remaining.getDays());
      }

      long hours = remaining.toStandardDuration().getStandardHours();
      if ((String.valueOf(hours)).length() < 2) {
        builder.append(StringTable.decode(17053) + hours
            + StringTable.decode(17054));
      } else {
        builder.append(hours + StringTable.decode(17054));
      }

      remaining = remaining.minusHours(remaining.getHours());
      long minutes = remaining.toStandardDuration().getStandardMinutes();
      if ((String.valueOf(minutes)).length() < 2) {
        builder.append(StringTable.decode(17053) + minutes
            + StringTable.decode(17054));
      } else {
        builder.append(minutes + StringTable.decode(17054));
      }

      remaining = remaining.minusMinutes(remaining.getMinutes());
      long seconds = remaining.toStandardDuration().getStandardSeconds();
      if ((String.valueOf(seconds)).length() < 2) {
        builder.append(StringTable.decode(17053) + seconds);
      } else {
        builder.append(seconds + "");
      }
    }

    // Every tick publishes a new string, including in the expired case.
    this.clock.getLiveData().postValue(builder.toString());
  }
}
