/*
 * Converts remote answer models into FawazeerAnswer entities. A null list gives an empty list and
 * null entries are skipped. A missing id or text becomes the StringTable fallback, and both flags
 * are parsed with toBoolean, with null read as false.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAnswersRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer

class FawazeerAnswerMapper {
    fun toAnswers(remoteModels: List<FawazeerAnswersRemoteModel?>?) =
        mutableListOf<FawazeerAnswer>().apply {
            remoteModels?.forEach { it?.let { add(toAnswer(it)) } }
        }

    fun toAnswer(remoteModel: FawazeerAnswersRemoteModel) =
        FawazeerAnswer(
            id = remoteModel.id ?: StringTable.get(7957),
            text = remoteModel.text ?: StringTable.get(7957),
            isSelected = remoteModel.isUserSelect?.toBoolean() ?: false,
            isCorrect = remoteModel.isCorrectAnswer?.toBoolean() ?: false,
        )
}
