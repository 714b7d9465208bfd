/*
 * Converts a remote dashboard question list into its domain list, one question per response item.
 * Each item's nullable fields get defaults: zero for numbers and timestamps, false for flags, and
 * a table string for title and icon. Category and answer type go through the two injected parsers.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerDashboardQuestionListRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestion
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestionList

/** Pure, stateless mapper from API model → domain entity. */
class DashboardQuestionListMapper(
    private val categoryMapper: CategoryParser,
    private val answerTypeMapper: FawazeerAnswerTypeParser
) {
    fun toDomain(model: FawazeerDashboardQuestionListRemoteModel): FawazeerDashboardQuestionList {
        val questions = mutableListOf<FawazeerDashboardQuestion>()

        // A null question list yields an empty domain list rather than failing, and the output
        // keeps the response order.
        model.questions?.forEach { response ->
            // Shared fallback for a missing title or icon
            val fallback = StringTable.get(46954)
            // Arguments are positional, so their order must match the entity constructor's
            // parameters exactly.
            questions.add(
                FawazeerDashboardQuestion(
                    response.id ?: 0,
                    response.title ?: fallback,
                    response.icon ?: fallback,
                    response.points ?: 0,
                    categoryMapper.parseCategory(response.category),
                    answerTypeMapper.parseAnswerType(response.answerType),
                    response.isAnswered ?: false,
                    response.isClickable ?: false,
                    response.isDisabled ?: false,
                    response.endDateTime ?: 0L,
                    response.startDateTime ?: 0L,
                    response.luckyTimeStartTime ?: 0L,
                    response.luckyTimeEndTime ?: 0L,
                    response.currentDateTime ?: 0L
                )
            )
        }

        return FawazeerDashboardQuestionList(questions)
    }
}
