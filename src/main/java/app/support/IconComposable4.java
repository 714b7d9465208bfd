/*
 * Compose content lambda that draws an icon from a fixed painter resource and string description,
 * tinted with the colour captured at construction.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable4 implements Function2 {

   final long tint;

   IconComposable4(final long tint) {
      this.tint = tint;
   }

   public final void renderIcon(final Composer composer, final int params) {
      // Compose skip check: when the change bits masked by 0xb equal 2 and the composer is
      // skipping, the group is skipped instead of redrawn. For example, params 2 with skipping
      // true takes the else branch.
      if ((params & 0xb) != 0x2 || !composer.getSkipping()) {
         IconKt.Icon_ww6aTOc(
               PainterResources_androidKt.painterResource(
                     CardBackgrounds.icon, composer, 0),
               StringResources_androidKt.stringResource(
                     StringRes.description, composer, 0),
               null, this.tint, composer, 0x8, 0x4);
      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(final Object params, final Object markers) {
      // The first argument must be the Composer and the second a Number holding the change flags,
      // otherwise the casts throw ClassCastException.
      renderIcon((Composer) params, ((Number) markers).intValue());
      return Unit.INSTANCE;
   }
}
