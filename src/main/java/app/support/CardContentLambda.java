/*
 * Compose content lambda that renders LanguageScreensKt.LanguageList with the items, labels,
 * modifier, title and onSelect captured at construction. The runtime calls invoke with a Composer
 * and change flags, and invoke hands them to renderContent, which either renders the list or skips
 * the group.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {

   final List items;
   final List labels;
   final Modifier modifier;
   final String title;
   final Function1 onSelect;

   CardContentLambda(List items, List labels, Modifier modifier, String title, Function1 onSelect) {
      this.items = items;
      this.labels = labels;
      this.modifier = modifier;
      this.title = title;
      this.onSelect = onSelect;
   }

   public final void renderContent(Composer composer, int changed) {
      // Renders unless the masked bits equal 2 and the composer allows skipping: changed 2 gives 2
      // & 11 = 2, so a skipping composer jumps to the group end, while changed 3 gives 3 and
      // always renders.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         LanguageScreensKt.LanguageList(this.items, this.labels, this.modifier, this.title, this.onSelect, composer, 72, 0);
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException unless the arguments are a Composer and a Number;
      // Unit.INSTANCE is the Kotlin result of a lambda that returns nothing.
      this.renderContent((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
