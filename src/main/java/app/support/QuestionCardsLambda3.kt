/*
 * Renders one question card for a lazy list row. It takes the question at the given index, builds
 * its click action, and passes the question's fields to QuestionCards.questionCard together with
 * formatted description and bottom message text.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class QuestionCardsLambda3(
    private val items: List<QuestionModel>,
    private val questionCardOnClick: Function1<QuestionModel, Unit>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val question: QuestionModel = items[index]
        // remember keeps one QuestionClickAction across recompositions and rebuilds it only when
        // the question or the callback changes, so the card is not handed a new click object on
        // every recomposition.
        val clickAction = remember(question, questionCardOnClick) {
            QuestionClickAction(question, questionCardOnClick)
        }

        QuestionCards.questionCard(
            title = question.title,
            descriptionText = QuestionCards.descriptionText(message = question.descriptionMessage),
            timer = QuestionCards.bottomMessageText(
                message = question.bottomMessage,
                timestamp = question.timestamp,
                expiry = question.expiry
            ),
            subtitle = question.subtitle,
            count = question.count,
            isRequired = question.isRequired,
            isExpired = question.isExpanded,
            category = question.category,
            answerType = question.answerType,
            isLocked = question.isLocked,
            state = question.state,
            isDismissible = question.isDismissible,
            onClick = clickAction
        )
    }
}
