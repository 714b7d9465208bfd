/*
 * Adapts a fragment's Compose content to a two-argument Kotlin function: invoke unpacks the
 * composer and the change bits and passes them to renderContent. On each composition that is not
 * skipped, it stores a remembered navigator in the fragment's router field. It then wraps
 * RemittanceScaffoldContent in a remembered composable lambda under AdaptiveThemeProvider.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment;

public final class ComposeContentFunction implements Function2 {
      public ComposeContentFunction(RemittanceAdditionalInfoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      this.renderContent((Composer)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }

   public final void renderContent(Composer composer, int changed) {
      // Skips only when the change bits masked with 11 equal 2 and the composer allows skipping.
      // For example, changed 2 while skipping renders nothing, and changed 0 always renders.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         this.fragment.router = NavControllerHelperKt.rememberNavigator(this.fragment, new Navigator[0], composer, 72);
         AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1277458682, true, new RemittanceScaffoldContent(this.fragment), composer, 54), composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
      }

   }

   final RemittanceAdditionalInfoFragment fragment;
}
