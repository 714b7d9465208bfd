package sa.com.brasafen.data.features.fawazeer.domain.entities.dto

/**
 * answerIds is List<*>, so the element type is not checked at compile time.
 */
data class SubmitFawazeerAnswerDto(
    val questionId: String,
    val answerIds: List<*>
)
