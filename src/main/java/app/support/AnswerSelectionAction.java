/*
 * Adapts a two-argument callback into a Kotlin no-argument function by binding one Question and
 * one Answer at construction, so the pair can be handed around and fired later without its inputs.
 */
package app.support;

import io.swagger.client.models.ticketSurvey.Answer;
import io.swagger.client.models.ticketSurvey.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnswerSelectionAction implements Function0 {
    final Function2 callback;
    final Question question;
    final Answer answer;

    public AnswerSelectionAction(Function2 callback, Question question, Answer answer) {
        this.callback = callback;
        this.question = question;
        this.answer = answer;
    }

    public final void invokeCallback() {
        this.callback.invoke(question, answer);
    }

    @Override
    public Object invoke() {
        this.invokeCallback();
        return Unit.INSTANCE;
    }
}
