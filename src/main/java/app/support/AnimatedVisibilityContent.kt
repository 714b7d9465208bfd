/*
 * Fades a question's label, description and hint in as one message row inside an
 * animated-visibility scope, with the row's alpha taken from a state that holds a nullable float.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal class AnimatedVisibilityContent(
  private val content: QuestionUiState,
  private val alphaState: State<Float?>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    drawMessageRow2(Modifier.alpha(goldenTimeAlpha(alphaState)), content.label, content.description, content.hint)
  }
}
