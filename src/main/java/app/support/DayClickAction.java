/*
 * Zero-argument click handler that reports a calendar day to a two-argument callback, along with
 * that day's position in the day list.
 */
package app.support;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarDay;

public final class DayClickAction implements Function0<Unit> {
    final Function2 onClick;
    final CalendarDay day;
    final List days;

    public DayClickAction(Function2 function2, CalendarDay calendarDay, List list) {
        this.onClick = function2;
        this.day = calendarDay;
        this.days = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        notifyClick();
        return Unit.INSTANCE;
    }

    public final void notifyClick() {
        // indexOf matches by equals. A day missing from the list is reported with -1, and a
        // repeated day with its first position.
        this.onClick.invoke(this.day, this.days.indexOf(this.day));
    }
}
