package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one drawSpinWheel call so it can be invoked again with a Composer.
 * The fields are passed on in their declared order.
 */
public final class ComposableContentInvoker implements Function2 {
   public final List items;
   public final boolean enabled;
   public final int index;
   public final boolean selected;
   public final long id;
   public final float startPadding;
   public final float endPadding;
   public final int count;
   public final RowItem modifier;
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final int colorIndex;
   public final int height;
   public final int style;

   public ComposableContentInvoker(List items, boolean enabled, int index, boolean selected, long id, float startPadding, float endPadding, int count, RowItem modifier, Function1 onClick, Function1 onLongClick, int colorIndex, int height, int style) {
      this.items = items;
      this.enabled = enabled;
      this.index = index;
      this.selected = selected;
      this.id = id;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.count = count;
      this.modifier = modifier;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.colorIndex = colorIndex;
      this.height = height;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // changed arrives as a boxed Integer and composer as an Object. A null changed or a wrong
      // type for either throws here.
      // The restart re-runs the spin wheel (drawSpinWheel, whose eleven parameters these fields
      // match by type and order) with its saved change words (colorIndex, height), the first
      // forced to recompose, and its default mask (style).
      ((Integer) changed).intValue();
      SpinWheelKtKt.drawSpinWheel(items, enabled, index, selected, id, startPadding, endPadding, count, modifier, onClick, onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(colorIndex | 1), RecomposeScopeImplKt.updateChangedFlags(height), style);
      return Unit.INSTANCE;
   }
}
