package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The dashboard list's item content: the question card of items[index]. The card's subtitle is the
 * bottom (time) message and its footer the description message; a golden-time question is drawn
 * selected and highlighted, and a bonus result counts as answered once the bonus has ended.
 */
fun QuestionListItem(
    items: List<DashboardQuestionItem>,
    onClick: (DashboardQuestionItem) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    questionCard(
        id = item.getOrder().toString(),
        subtitle = item.getBottomMessage().toBottomMessage(item.getTimestamp(), item.getExpiry()),
        footer = item.getDescriptionMessage().toDescription(),
        question = item.getTitle(),
        position = item.getCount(),
        isSelected = item.isDismissible(),
        isClickable = item.isExpanded(),
        category = item.getCategory(),
        state = item.getState(),
        answerType = item.getAnswerType(),
        isExpanded = item.isDismissible(),
        isAnswered = item.isLocked(),
        onClick = { onClick(item) }
    )
}
