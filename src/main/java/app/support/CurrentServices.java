/*
 * A stateless singleton exposes five composable readers of AdaptiveThemeProvider's composition
 * locals. Each method wraps one consume call in a replace group with its own fixed key, so the
 * read sits in a stable group of the composition; the start and end calls must stay paired. The
 * method names do not match what they return: currentStore yields ThemeTextColors, currentTheme
 * ScreenInfo, currentClock StatisticsReader, currentLocale AppTypography and currentNavigator
 * EdgeInsetsSnapshot.
 */
package app.support;

import androidx.compose.runtime.Composer;

/**
 * Reads current values from the composition locals of {@link AdaptiveThemeProvider}.
 */
public final class CurrentServices {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final CurrentServices instance = new CurrentServices();

    private CurrentServices() {
    }

    public final ThemeTextColors currentStore(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-481868456);
        ThemeTextColors it = $composer.consume(AdaptiveThemeProvider.localThemeTextColors());
        $composer.endReplaceGroup();
        return it;
    }

    public final ScreenInfo currentTheme(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1142821790);
        ScreenInfo it = $composer.consume(AdaptiveThemeProvider.localScreenInfo());
        $composer.endReplaceGroup();
        return it;
    }

    public final StatisticsReader currentClock(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-251598287);
        StatisticsReader it = $composer.consume(AdaptiveThemeProvider.localStatisticsReader());
        $composer.endReplaceGroup();
        return it;
    }

    public final AppTypography currentLocale(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1736223013);
        AppTypography it = $composer.consume(AdaptiveThemeProvider.localAppTypography());
        $composer.endReplaceGroup();
        return it;
    }

    public final EdgeInsetsSnapshot currentNavigator(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-531134185);
        EdgeInsetsSnapshot it = $composer.consume(AdaptiveThemeProvider.localEdgeInsets());
        $composer.endReplaceGroup();
        return it;
    }
}
