/*
 * Wraps a composable body as a Kotlin two-argument function. invoke unpacks the composer and
 * change flags, and renderContent then either skips the group or draws the answer list from the
 * held question state and content callback.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
	final QuestionUiState state;
	final Function1 content;

	public ComposableContentLambda(QuestionUiState questionUiState, Function1 function1) {
		this.state = questionUiState;
		this.content = function1;
	}

	public final void renderContent(Composer composer, int i) {
		// Compose's change-flag check: when the masked bits report no change and the composer
		// allows skipping, the group is reused without redrawing.
		if ((i & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			boolean answered = this.state.getMultipleAnswer();
			AnswerOptionComposables.drawAnswerList(this.state.getBody(), answered, this.state.getOptions(), this.content, composer, 512, 0);
		}
	}

	@Override // kotlin.jvm.functions.Function2
	public Object invoke(Object obj, Object obj2) {
		// Casts the untyped arguments to the composer and an int flag, then returns Unit as Kotlin
		// function types require.
		renderContent((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}
}
