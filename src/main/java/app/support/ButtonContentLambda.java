/*
 * Captures every argument of one LabelButton call so that Compose can run that call again. invoke
 * replays the stored values against the Composer it is handed and returns Unit. The fields are
 * final, so the same instance can be invoked any number of times with the same inputs.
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

public final class ButtonContentLambda implements Function2 {

  public final String text;

  public final Modifier modifier;

  public final boolean enabled;

  public final PaddingValues contentPadding;

  public final Shape shape;

  public final boolean loading;

  public final TextStyle textStyle;

  public final boolean selected;

  /**
   * Nullable, and passed through to LabelButton unchanged.
   */
  public final Integer badgeCount;

  public final String testTag;

  public final boolean visible;

  public final Function0 onClick;

  /**
   * Passed to LabelButton unchanged as its last int argument, with no flag processing.
   */
  public final int maxLines;

  /**
   * Goes through updateChangedFlags without any extra bit.
   */
  public final int minHeight;

  /**
   * Has bit 1 ORed in before updateChangedFlags, so a stored 0 reaches it as 1 and a stored 6 as
   * 7.
   */
  public final int minWidth;

  /**
   * The parameters end in the order minWidth, minHeight, maxLines, which differs from the field
   * order above; callers must follow this constructor order.
   */
  public ButtonContentLambda(
      final String text,
      final Modifier modifier,
      final boolean enabled,
      final PaddingValues contentPadding,
      final Shape shape,
      final boolean loading,
      final TextStyle textStyle,
      final boolean selected,
      final Integer badgeCount,
      final String testTag,
      final boolean visible,
      final Function0 onClick,
      final int minWidth,
      final int minHeight,
      final int maxLines) {
    this.text = text;
    this.modifier = modifier;
    this.enabled = enabled;
    this.contentPadding = contentPadding;
    this.shape = shape;
    this.loading = loading;
    this.textStyle = textStyle;
    this.selected = selected;
    this.badgeCount = badgeCount;
    this.testTag = testTag;
    this.visible = visible;
    this.onClick = onClick;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.maxLines = maxLines;
  }

  @Override
  public final Object invoke(final Object composer, final Object intArg) {
    // The last three stored ints are LabelButton's two change masks and its default mask: they go
    // through updateChangedFlags as Compose's restart lambdas pass them, the first with its force bit.
    ((Integer) intArg).intValue();
    LabelButtonKt.LabelButton(
        this.text,
        this.modifier,
        this.enabled,
        this.contentPadding,
        this.shape,
        this.loading,
        this.textStyle,
        this.selected,
        this.badgeCount,
        this.testTag,
        this.visible,
        this.onClick,
        (Composer) composer,
        RecomposeScopeImplKt.updateChangedFlags(this.minWidth | 1),
        RecomposeScopeImplKt.updateChangedFlags(this.minHeight),
        this.maxLines);
    // Unit.INSTANCE fills Function2's Object return; the call is made only for its effect on the
    // composition.
    return Unit.INSTANCE;
  }
}
