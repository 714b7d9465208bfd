/*
 * Singleton composable lambda that draws a Text showing the screen-title string resource in the
 * palette's text color. When the change mask says the inputs are unchanged and the composer can
 * skip, it jumps to the group end instead. invoke forwards the composer and mask to content.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResourceContent2 implements Function2 {
   public static final StringResourceContent2 INSTANCE = new StringResourceContent2();

   StringResourceContent2() {
   }

   public final void content(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         String text = StringResources_androidKt.stringResource(StringRes.screenTitle, $composer, 0);
         long color = ColorPalette3.textColor();
         // The trailing integers are the composer's change and default masks for the many optional
         // Text parameters left at their defaults.
         TextKt.Text__4IGK_g(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
