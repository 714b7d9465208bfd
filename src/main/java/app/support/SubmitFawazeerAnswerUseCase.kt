/*
 * Thin use case that forwards an answer DTO to the repository and returns whatever submitAnswer
 * returns.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitFawazeerAnswerDto

class SubmitFawazeerAnswerUseCase(private val repository: FawazeerRepository) {
    fun submit(dto: SubmitFawazeerAnswerDto) = repository.submitAnswer(dto)
}
