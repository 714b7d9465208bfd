/*
 * Renders one question card as a composable lambda over a ColumnScope, so an instance can be
 * passed wherever Compose expects column content. invoke forwards to renderCard, which nests two
 * full-width, centred columns. Inside them, a box overlays the answer row on the question body
 * from its top-start corner, the status icon follows beneath, and a padded column centres the
 * status label. Every value comes from constructor parameters fixed at creation, and the card
 * keeps no state of its own between recompositions.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import sa.com.brasafen.ui.fawazeer.dashboard.AnswerType
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionCategory
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionState

class CardContentLambda(
    private val state: QuestionState,
    private val expanded: Boolean,
    private val category: QuestionCategory,
    private val answered: Boolean,
    private val question: String,
    private val answerType: AnswerType,
    private val answerText: String,
    private val answerDetail: String,
    private val position: Int,
    private val subtitle: String
) : @Composable (ColumnScope) -> Unit {
    @Composable
    fun renderCard(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Box stacks its children, so the answer row is drawn on top of the question
                    // body, and both are anchored at the top start.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The body and the answer row receive overlapping subsets of the card's
                        // fields, so a new parameter may need passing to more than one
                        // QuestionCards entry.
                        QuestionCards.questionBodyEntry(
                            question, category, state,
                            answerType, answerText, answerDetail, answered
                        )
                        QuestionCards.answerRowEntry(state, category, position, answered)
                    }
                    QuestionCards.statusIconEntry(state, expanded, category, answered)
                    // fillMaxSize lets this column take the remaining space, so Arrangement.Center
                    // can centre the label vertically inside it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                horizontal = dimensionResource(R.dimen.card_horizontal_padding),
                                vertical = 0.dp
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        QuestionCards.statusLabelEntry(
                            state, subtitle, expanded, category,
                            answered, answerType, position
                        )
                    }
                }
            }
        }
    }

    /**
     * Overriding invoke lets Compose call the instance directly as content, and it only delegates
     * to renderCard.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        renderCard(scope)
    }
}
