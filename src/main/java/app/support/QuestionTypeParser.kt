/*
 * Maps a question type string to FawazeerQuestionType without regard to case. Null or unrecognised
 * input falls back to SINGLE.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestionType

class QuestionTypeParser {

    fun parseQuestionType(value: String?): FawazeerQuestionType {
        // lowercase() uses the invariant locale, so the match does not vary with device language.
        val normalized = value?.lowercase()
        return when (normalized) {
            StringTable.decode(19528) -> FawazeerQuestionType.SINGLE
            StringTable.decode(19529) -> FawazeerQuestionType.MULTI
            else -> FawazeerQuestionType.SINGLE
        }
    }
}
