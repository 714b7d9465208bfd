/*
 * Renders a center-aligned Material 3 top app bar with status-bar insets consumed and a
 * CloseIconButtonContent lambda bound to the back handler. renderTopBar reads the $changed and
 * $default bit flags to decide whether it can skip, and otherwise builds the bar. Before
 * returning, it registers recomposeTopBar as the restart callback so the bar can be redrawn with
 * the same arguments.
 */
package app.support;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CenteredTopBarKt {

  /*
   * Default back navigation handler that does nothing.
   */
  private static final Unit noop() {
    // Becomes the back handler when bit 1 (value 2) of $default marks onBackNavigation as omitted.
    return Unit.INSTANCE;
  }

  // Re-runs the top bar when its restart scope is invalidated.
  private static final Unit recomposeTopBar(Modifier modifier, Function0 onBackNavigation, int $changed, int $default, Composer composer, int force) {
      renderTopBar(modifier, onBackNavigation, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
  }

  /**
   * CenteredTopBar composable
   *
   * @param modifier The modifier to apply to this layout
   * @param onBackNavigation lambda to handle back navigation
   */
  public static final void renderTopBar(Modifier modifier, Function0 onBackNavigation, Composer composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer restartComposer = composer.startRestartGroup(745516746);
      int modifierDefaulted = $default & 1;
      Modifier currentModifier;
      // Each parameter owns a 3-bit slot in $changed: mask 0xe for modifier and 0x70 for
      // onBackNavigation. A defaulted parameter is marked static (6 or 0x30). An unknown one is
      // compared with its stored value and marked changed (4 or 32) or the same (2 or 16).
      if (modifierDefaulted != 0) {
          $dirty = $changed | 6;
          currentModifier = modifier;
      } else if (($changed & 0xe) == 0) {
          currentModifier = modifier;
          $dirty = (restartComposer.changed(modifier) ? 4 : 2) | $changed;
      } else {
          currentModifier = modifier;
      }
      int onBackDefaulted = $default & 2;
      Function0 currentOnBack;
      if (onBackDefaulted != 0) {
          $dirty |= 0x30;
          currentOnBack = onBackNavigation;
      } else if (($changed & 0x70) == 0) {
          currentOnBack = onBackNavigation;
          $dirty |= restartComposer.changedInstance(onBackNavigation) ? 32 : 16;
      } else {
          currentOnBack = onBackNavigation;
      }

      Function0 usedOnBack;
      // Mask 0x5b keeps the force bit plus two bits from each slot, and the result equals 18 only
      // when nothing is forced and both slots read as same or static. For example, $dirty 0x12 or
      // 0x36 skips, while 0x14 does not.
      if (($dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
          restartComposer.skipToGroupEnd();
          usedOnBack = currentOnBack;
      } else {
          if (modifierDefaulted != 0) {
              currentModifier = Modifier.Companion;
          }
          Function0 onBack = onBackDefaulted != 0 ? (() -> noop()) : currentOnBack;
          Modifier insetsModifier = WindowInsetsPaddingKt.consumeWindowInsets(currentModifier,
                  WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, restartComposer, 8));
          // Only the first color is given a value, from ColorPalette3.surface(); default mask 30
          // (bits 1 to 4) marks the four zero longs as unset.
          TopAppBarColors colors = AppBarKt.centerAlignedTopAppBarColors_zjMxDiM(ColorPalette3.surface(), 0L, 0L,
                  0L, 0L, restartComposer, TopAppBarDefaults.$stable << 15 | 6, 30);
          usedOnBack = onBack;
          AppBarKt.CenterAlignedTopAppBar_GHTll3U(ComposeLambdas2.INSTANCE.getPrimaryLambda(), insetsModifier,
                  (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(872205187, true, new CloseIconButtonContent(onBack),
                  restartComposer, 54), null, 0.0F, null, colors, null, restartComposer, 390, 184);
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
          Modifier scopeModifier = currentModifier;
          Function0 scopeOnBack = usedOnBack;
          // The restart lambda passes the original $changed and $default, not $dirty, so each
          // recomposition works out the flags again.
          scope.updateScope((nextComposer, nextChanged) -> recomposeTopBar(scopeModifier, scopeOnBack, $changed, $default,
                  nextComposer, nextChanged));
      }
  }
}
