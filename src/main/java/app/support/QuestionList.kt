/*
 * Builds a scrolling survey list in Compose: a header item, one card per question, then a trailing
 * button item. Cards and dividers are styled by position, so the first question opens a rounded
 * panel and the last closes it without a divider. Answer choices go through onAnswerSelected and
 * button taps through onClick, and enabled is passed to the button item.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import io.swagger.client.models.ticketSurvey.Question

// Uses the question id as the list key, falling back to the position.
private fun questionKey(i: Int, question: Question): String {
    val questionId = question.questionId
    // Compose expects these keys to be unique across the list's items.
    return if (questionId == null) i.toString() else questionId
}

@Composable
fun questionList(
    questions: List<Question>,
    enabled: Boolean,
    onAnswerSelected: (Question, Int) -> Unit,
    onClick: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        reverseLayout = false,
        verticalArrangement = Arrangement.SpaceBetween,
        content = { buildQuestionItems(questions, onAnswerSelected, onClick, enabled, this) }
    )
}

private fun buildQuestionItems(
    questions: List<Question>,
    onAnswerSelected: (Question, Int) -> Unit,
    onClick: () -> Unit,
    enabled: Boolean,
    scope: LazyListScope
) {
    scope.item(content = { with(ListHeaderComposable) { composeHeaderText() } })
    scope.items(
        questions.size,
        { idx -> questionKey(idx, questions[idx]) },
        { null },
        { idx ->
            val question = questions[idx]
            val isFirstQuestion = idx == 0
            // With one question, index 0 is both first and last, and the first-question branch
            // wins, giving a 0.5dp divider; with three questions the thicknesses are 0.5, 1.5 and
            // 0dp.
            val isLastQuestion = idx == questions.lastIndex
            // Only the first card gets a rounded top-start corner and 1dp elevation; the rest are
            // flat rectangles, and each card body is drawn by QuestionContentLambda with
            // onAnswerSelected.
            Card(
                shape = if (isFirstQuestion) RoundedCornerShape(topStart = 20.dp) else RectangleShape,
                backgroundColor = Color.White,
                elevation = if (isFirstQuestion) 1.dp else 0.dp,
                content = {
                    QuestionContentLambda(
                        question,
                        onAnswerSelected
                    ).invoke(currentComposer, 0)
                }
            )
            // Thin divider under the first card, none after the last one.
            Divider(
                color = Color(0xFFECF0F1),
                thickness = if (isFirstQuestion) 0.5.dp else if (isLastQuestion) 0.dp else 1.5.dp
            )
        }
    )
    // Added after all question items, so the button ends the list.
    scope.item {
        with(ButtonItemContent(onClick, enabled)) { renderItem() }
    }
}
