/*
 * Pairs a question category with the customer's answer status and an answered flag.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

data class CalendarQuestion(
    val category: CalendarQuestionCategory,
    val customerAnswerStatus: CustomerAnswerStatusCalendar,
    val isAnswered: Boolean
)
