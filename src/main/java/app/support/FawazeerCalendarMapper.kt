/*
 * Converts the remote Fawazeer calendar model into domain entities. map converts each day, and
 * each day converts its own questions, turning string codes for category and answer status into
 * enums. A missing day title or Ramadan end date is replaced by a fixed table string, so those
 * domain fields are always filled. Codes that are not recognized fall back to DAILY and
 * NOT_ANSWERED instead of failing.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerCalendarDay
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerCalendarQuestion
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarDay
import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarQuestion
import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarQuestionCategory
import sa.com.brasafen.data.features.fawazeer.domain.entities.CustomerAnswerStatusCalendar
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCalendar

class FawazeerCalendarMapper {
    private fun FawazeerCalendarDay.toCalendarDay() = CalendarDay(
        dateNumber = dateNumber,
        day = day,
        questionDate = questionDate,
        dayTitle = dayTitle ?: StringTable.decode(56303),
        questions = fawazeerCalendarQuestions.map { it.toCalendarQuestion() },
    )

    private fun FawazeerCalendarQuestion.toCalendarQuestion(): CalendarQuestion = CalendarQuestion(
        category = when (category) {
            // Codes are matched by exact string equality. An unknown or null category becomes
            // DAILY, the same result as the first code.
            StringTable.decode(56304) -> CalendarQuestionCategory.DAILY
            StringTable.decode(56305) -> CalendarQuestionCategory.BONUS
            StringTable.decode(56306) -> CalendarQuestionCategory.WEEKLY
            else -> CalendarQuestionCategory.DAILY
        },
        customerAnswerStatus = when (customerAnswerStatus) {
            // Any other status, including null, maps to NOT_ANSWERED. isAnswered is copied as it
            // is, without regard to the status.
            StringTable.decode(56307) -> CustomerAnswerStatusCalendar.RIGHT
            StringTable.decode(56308) -> CustomerAnswerStatusCalendar.WRONG
            else -> CustomerAnswerStatusCalendar.NOT_ANSWERED
        },
        isAnswered = isAnswered
    )

    /**
     * Days keep the order they have in the remote list.
     */
    fun map(remoteModel: FawazeerCalendarRemoteModel): FawazeerCalendar = FawazeerCalendar(
        days = remoteModel.days.map { it.toCalendarDay() },
        ramadanEndDate = remoteModel.ramadanEndDate ?: StringTable.decode(56310)
    )
}
