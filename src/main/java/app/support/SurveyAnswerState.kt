/*
 * Immutable pairing of a survey question with its chosen answer.
 */
package app.support

import io.swagger.client.models.ticketSurvey.Answer
import io.swagger.client.models.ticketSurvey.Question

data class SurveyAnswerState(
    val question: Question,
    val answer: Answer
) : AbstractHelper2()
