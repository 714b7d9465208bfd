/*
 * Singleton composable lambda that shows one string resource as Text in the palette's text color.
 * invoke adapts the generic two-argument call: it casts the composer, unboxes the flags and
 * returns Unit.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticTextContent implements Function2 {
   public static final StaticTextContent INSTANCE = new StaticTextContent();

   StaticTextContent() {
   }

   public final void content(Composer $composer, int $changed) {
      // Skips only when the flags masked with 11 equal 2 and the composer is skipping. For
      // example, $changed 2 during a skip calls skipToGroupEnd, while $changed 0 always draws.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
          TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.KC, $composer, 0), null, ColorPalette3.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
          return;
      } else {
          $composer.skipToGroupEnd();
       }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
