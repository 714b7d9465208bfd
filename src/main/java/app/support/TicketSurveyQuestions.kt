/*
 * Builds the Compose UI for one survey question. An icon and the question text sit above an evenly
 * spaced, horizontally scrolling row of answers. A LazyListScope extension fills that row with one
 * AnswerItem per answer and turns a click into a call reporting the question together with the
 * answer's index.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.swagger.client.models.ticketSurvey.Answer
import io.swagger.client.models.ticketSurvey.Question

/**
 * Shows one question with its answers in a row. Picking an answer reports both the question and
 * that answer's position.
 */
@Composable
fun SurveyQuestionItem(
    question: Question,
    onAnswerSelected: (question: Question, answer: Int) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row {
            Image(
                painter = painterResource(DrawableRes.question_icon),
                contentDescription = StringTable.decode(53343),
                modifier = Modifier.size(24.dp)
            )
            // The spacer has only start padding, which leaves an 8dp gap between the icon and the
            // text.
            Spacer(modifier = Modifier.padding(start = 8.dp))
            // A null question text falls back to a fixed string instead of leaving the row blank.
            Text(text = question.questionText ?: StringTable.decode(53344))
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            addAnswerItems(question, onAnswerSelected)
        }
    }
}

/**
 * A null answer list gives zero items, so the row is empty instead of failing. Each click lambda
 * captures its own index, so tapping the third answer reports 2 to onAnswerSelected.
 */
private fun LazyListScope.addAnswerItems(
    question: Question,
    onAnswerSelected: (question: Question, answer: Int) -> Unit
) {
    val answerList = question.answers ?: emptyList()
    items(answerList.size) { i ->
        AnswerItem(
            answer = answerList[i],
            onClick = { onAnswerSelected(question, i) }
        )
    }
}
