/*
 * Composable lambda for the change-number status screen: invoke unpacks the Composer and the
 * change flags and calls renderContent, which hands a ChangeNumberStatusBody built from the held
 * fragment to AdaptiveThemeProvider.provide, with false as the first argument.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumberstatus.ChangeNumberStatusFragment;

public final class ChangeNumberStatusContent2 implements Function2 {
   final ChangeNumberStatusFragment fragment;

   public ChangeNumberStatusContent2(ChangeNumberStatusFragment fragment) {
      this.fragment = fragment;
   }

   public final void renderContent(Composer $composer, int $changed) {
      // Rendering is skipped to the group end only when the flags masked with 11 equal 2 and the
      // composer reports skipping; otherwise the body is provided again.
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-939611306, true, new ChangeNumberStatusBody(this.fragment), $composer, 54), $composer, 48, 1);
      }

   }

   @Override
   public Object invoke(Object var1, Object var2) {
      this.renderContent((Composer)var1, ((Number)var2).intValue());
      return Unit.INSTANCE;
   }
}
