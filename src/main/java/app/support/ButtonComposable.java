/*
 * Holds the arguments of one chip call so the Compose runtime can run it again as a two-argument
 * function: invoke takes the Composer as its first argument, passes every stored value to
 * ChipComponentKt.chip and returns Kotlin's Unit.
 */
package app.support;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
   public final String label;
   public final Modifier modifier;
   public final PaddingValues contentPadding;
   public final Shape shape;
   public final boolean enabled;
   public final boolean selected;
   public final TextStyle textStyle;
   public final boolean clickable;
   public final Integer badgeCount;
   public final String text;
   public final Function0 onClick;
   /**
    * In invoke this value is not used as a size: it is ORed with 1 and passed through
    * RecomposeScopeImplKt.updateChangedFlags before it reaches chip.
    */
   public final int minWidth;
   /**
    * Also goes through updateChangedFlags before reaching chip, but without the extra bit.
    */
   public final int minHeight;
   public final int maxLines;

   public ButtonComposable(String label, Modifier modifier, PaddingValues contentPadding, Shape shape, boolean enabled, boolean selected, TextStyle textStyle, boolean clickable, Integer badgeCount, String text, Function0 onClick, int minWidth, int minHeight, int maxLines) {
      this.label = label;
      this.modifier = modifier;
      this.contentPadding = contentPadding;
      this.shape = shape;
      this.enabled = enabled;
      this.selected = selected;
      this.textStyle = textStyle;
      this.clickable = clickable;
      this.badgeCount = badgeCount;
      this.text = text;
      this.onClick = onClick;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The second argument of invoke is not used, and maxLines goes to chip unchanged as the
      // final argument.
      ChipComponentKt.chip(this.label, this.modifier, this.contentPadding, this.shape, this.enabled, this.selected, this.textStyle, this.clickable, this.badgeCount, this.text, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.minWidth | 1), RecomposeScopeImplKt.updateChangedFlags(this.minHeight), this.maxLines);
      return Unit.INSTANCE;
   }
}
