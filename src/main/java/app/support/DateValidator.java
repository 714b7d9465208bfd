/*
 * Tells whether a Calendar moment is still later than the device clock at call time, unless the
 * grace flag short-circuits the check.
 */
package app.support;

import java.util.Calendar;

public final class DateValidator {

    public final boolean isEligible(Calendar calendar, boolean gracePeriod) {
        boolean result = true;
        // Checked before the null test, so a null calendar with grace still passes.
        if (gracePeriod) {
            return true;
        }
        if (calendar == null) {
            return false;
        }
        long calendarTime = calendar.getTime().getTime();
        long currentTime = Calendar.getInstance().getTime().getTime();
        // eligible only while the given time is still in the future
        if (calendarTime <= currentTime) {
            result = false;
        }
        return result;

    }
}
