/*
 * Maps an answer-type string to a FawazeerAnswerType by comparing its lowercase form with four
 * decoded strings.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswerType

class FawazeerAnswerTypeParser {
    fun parseAnswerType(answerType: String?): FawazeerAnswerType {
        // Lowercasing makes the match case-insensitive, so a decoded string can only match if it
        // is itself lowercase; null and any unmatched text fall through to NOT_ANSWERED.
        return when (answerType?.lowercase()) {
            StringTable.decode(77696) -> {
                FawazeerAnswerType.WRONG
            }

            StringTable.decode(77697) -> {
                FawazeerAnswerType.RIGHT
            }

            StringTable.decode(77699) -> {
                FawazeerAnswerType.LUCKY_RIGHT
            }

            StringTable.decode(77698) -> {
                FawazeerAnswerType.LUCKY_WRONG
            }

            else -> {
                FawazeerAnswerType.NOT_ANSWERED
            }
        }
    }
}
