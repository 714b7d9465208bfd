/*
 * Turns a question's answers into display items and picks each option's status from three flags:
 * whether the question is answered, allows multiple choices, or is awaiting a result.
 * resolveStatus picks the status, and mapAnswers pairs it with the answer text, the selection
 * flag, the answer itself and the waiting flag, keeping the input order.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer
import sa.com.brasafen.ui.fawazeer.question.answers.FawazeerAnswerOptionStatus

class FawazeerAnswerStatusMapper {

    internal fun mapAnswers(
        answers: List<FawazeerAnswer>,
        answered: Boolean,
        multi: Boolean,
        waiting: Boolean
    ): List<AnswerOptionItem> {
        val list = mutableListOf<AnswerOptionItem>()

        for (answer in answers) {
            val status = resolveStatus(answered, multi, answer, waiting)
            val isSelected = answer.isSelected

            list.add(
                AnswerOptionItem(
                    status,
                    answer.text,
                    isSelected,
                    answer,
                    waiting
                )
            )
        }
        return list
    }

    private fun resolveStatus(
        answered: Boolean,
        multi: Boolean,
        answer: FawazeerAnswer,
        waiting: Boolean
    ): FawazeerAnswerOptionStatus {
        // Before answering, only the multi flag matters, and it applies to every option.
        return if (!answered) {
            if (multi) FawazeerAnswerOptionStatus.UNSELECTED_MULTI else FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT
        } else {
            if (answer.isSelected) {
                if (waiting) {
                    if (multi) FawazeerAnswerOptionStatus.SELECTED_WAITING_MULTI else FawazeerAnswerOptionStatus.SELECTED_WAITING
                } else {
                    if (answer.isCorrect) FawazeerAnswerOptionStatus.SELECTED_RIGHT else FawazeerAnswerOptionStatus.SELECTED_WRONG
                }
            } else {
                // While waiting, unselected options stay neutral and their correctness is hidden;
                // for example, answered, waiting and not selected gives UNSELECTED_DEFAULT even in
                // multi mode.
                if (waiting) {
                    FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT
                } else {
                    if (answer.isCorrect) FawazeerAnswerOptionStatus.UNSELECTED_RIGHT else FawazeerAnswerOptionStatus.UNSELECTED_WRONG
                }
            }
        }
    }
}
