/*
 * Renders a Compose preview of the game calendar from a fixed set of sample days. Content builds a
 * FawazeerCalendarState from seven hard-coded calendar days and hands it to
 * FawazeerCalendarComposables.showCalendar along with a callback that does nothing. The single
 * INSTANCE is itself the composable lambda: the Compose runtime calls invoke, which unboxes its
 * arguments and forwards them to Content.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDayType;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay;

public final class GameCalendarPreview implements Function2 {
   public static final GameCalendarPreview INSTANCE = new GameCalendarPreview();

   GameCalendarPreview() {
   }

   public final void Content(Composer composer, int changed) {
      // When the change bits masked with 11 equal 2 and the composer reports it may skip, the
      // whole group is skipped instead of rebuilding the sample state and redrawing.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The samples cover each day type with both categories where shown: three DAILY past days
         // that differ only in their two boolean flags, then DAILY and WEEKLY entries for both
         // today and the future.
         FawazeerCalendarState state = new FawazeerCalendarState(CollectionsKt.listOf(new FawazeerGameCalendarDay[]{new FawazeerGameCalendarDay(null, FawazeerCategoryType.DAILY, FawazeerDayType.PAST, StringTable.decode(51260), StringTable.decode(51261), false, false, null), new FawazeerGameCalendarDay(null, FawazeerCategoryType.DAILY, FawazeerDayType.PAST, StringTable.decode(51262), StringTable.decode(51263), true, false, null), new FawazeerGameCalendarDay(null, FawazeerCategoryType.DAILY, FawazeerDayType.PAST, StringTable.decode(51264), StringTable.decode(51265), true, true, null), new FawazeerGameCalendarDay(null, FawazeerCategoryType.DAILY, FawazeerDayType.TODAY, StringTable.decode(51266), StringTable.decode(51267), false, false, null), new FawazeerGameCalendarDay(null, FawazeerCategoryType.WEEKLY, FawazeerDayType.TODAY, StringTable.decode(51268), StringTable.decode(51269), false, false, null), new FawazeerGameCalendarDay(null, FawazeerCategoryType.DAILY, FawazeerDayType.FUTURE, StringTable.decode(51270), StringTable.decode(51271), false, false, null), new FawazeerGameCalendarDay(null, FawazeerCategoryType.WEEKLY, FawazeerDayType.FUTURE, StringTable.decode(51272), StringTable.decode(51273), false, false, null)}), 3, false, null, null, null);
         FawazeerCalendarComposables.showCalendar(state, GameCalendarPreview::Content$lambda$0, composer, 56);
      }

   }

   /**
    * Adapts the untyped Function2 call to Content and returns Unit, since the lambda produces no
    * value.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Ignores the string passed to the calendar callback, so interactions in the preview have no
    * effect.
    */
   private static final Unit Content$lambda$0(String it) {
      return Unit.INSTANCE;
   }
}
