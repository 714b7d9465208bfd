/*
 * Compose content lambda that wraps the stored content in MaterialTheme with the app's typography
 * and default shapes; invoke unboxes the Composer and change flags and returns Unit.
 */
package app.support;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
  final Function2 content;

  ThemedContent(Function2 content) {
    this.content = content;
  }

  public final void composeContent(Composer $composer, int $changed) {
    // Skips work only when the change bits masked by 11 equal 2 and the composer permits skipping.
    if ((($changed & 11) != 2 || !$composer.getSkipping())) {
      Typography typography = AppTheme.INSTANCE.typography($composer, 0);
      MaterialThemeKt.MaterialTheme(null, AppShapes.getDefaultShapes(), typography, this.content, $composer, 432, 1);
    } else {
      $composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object var1, Object var2) {
    this.composeContent((Composer)var1, ((Number)var2).intValue());
    return Unit.INSTANCE;
  }
}
