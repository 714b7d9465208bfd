/*
 * Compose lambda that renders SurveyQuestionItem for the captured question and content function,
 * passing 8 as the change flags.
 */
package app.support;

import androidx.compose.runtime.Composer;

import io.swagger.client.models.ticketSurvey.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionContentLambda implements Function2 {
    final Question $question;
    final Function2 $content;

    public QuestionContentLambda(Question question, Function2 function2) {
        this.$question = question;
        this.$content = function2;
    }

    public final void invoke(Composer composer, int i) {
        // Masked flags equal to 2 with a skipping composer mean the group is skipped and nothing
        // is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        TicketSurveyQuestionsKt.SurveyQuestionItem(this.$question, this.$content, composer, 8);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
