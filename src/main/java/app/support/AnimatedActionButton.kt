/*
 * Renders a label button with the action text, showing its loading state from the question model
 * and passing taps to the supplied callback.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class AnimatedActionButton(
    private val model: QuestionUiState,
    private val onClick: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.render() =
        LabelButton(
            text = stringResource(id = R.string.action_button_text),
            onClick = { onClick() },
            isLoading = model.loading,
        )
}
