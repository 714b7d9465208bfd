/*
 * Pairs one question id with a non-null list of answer ids.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities.dto

data class SubmitFawazeerAnswerDto(
    val questionId: String,
    val answerIds: List<String>
)
