/*
 * Supplies the app's theme values to Compose through six composition locals, one for each theme
 * value type. Each local has a fallback built from Codecs.secondary() and
 * StyleDefaults.primaryStyle, which applies only when no provider sits above the caller.
 * AdaptiveTheme reads the window width size class, picks one scheme from it and builds every
 * wrapper from that scheme, so all provided values agree. ProvideTheme then binds them for the
 * content. The current... getters read the values back through CurrentServices.instance, and the
 * short aliases forward to those getters.
 */
package app.support

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalUseFallbackRippleImplementation
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.window.core.layout.WindowWidthSizeClass

abstract class AdaptiveThemeProvider {
    companion object {
        /**
         * Each lambda runs lazily, only on a read with no enclosing provider, so the default
         * objects are built on demand.
         */
        val schemeLocal: ProvidableCompositionLocal<StatisticsReader> = compositionLocalOf { defaultScheme() }
        val spacingLocal: ProvidableCompositionLocal<MetricsSnapshot> = compositionLocalOf { defaultMetrics() }
        val windowSizeLocal: ProvidableCompositionLocal<ThemeTextColors> = compositionLocalOf { defaultTextColors() }
        val dataLocal: ProvidableCompositionLocal<ScreenInfo> = compositionLocalOf { defaultScreenInfo() }
        val typographyLocal: ProvidableCompositionLocal<EdgeInsetsSnapshot> = compositionLocalOf { defaultEdges() }
        val navigationLocal: ProvidableCompositionLocal<AppTypography> = compositionLocalOf { defaultTypography() }

        /** The locals under the names CurrentServices reads them by. */
        @JvmStatic fun localThemeTextColors() = windowSizeLocal
        @JvmStatic fun localScreenInfo() = dataLocal
        @JvmStatic fun localStatisticsReader() = schemeLocal
        @JvmStatic fun localAppTypography() = navigationLocal
        @JvmStatic fun localEdgeInsets() = typographyLocal

        private fun defaultScheme() = Codecs.secondary()
        private fun defaultMetrics() = MetricsSnapshot(Codecs.secondary())
        private fun defaultTextColors() = StyleDefaults.primaryStyle
        private fun defaultScreenInfo() = ScreenInfo(ChartMetrics(Codecs.secondary()))
        private fun defaultEdges() = EdgeInsetsSnapshot(ViewMetrics(Codecs.secondary()))
        private fun defaultTypography() = AppTypography(
            Codecs.secondary(),
            StyleDefaults.primaryStyle
        )

        val currentScreenInfo: ScreenInfo
            @Composable get() = CurrentServices.instance.currentTheme(currentComposer, 0)

        val currentTextColors: ThemeTextColors
            @Composable get() = CurrentServices.instance.currentStore(currentComposer, 0)

        val currentScheme: StatisticsReader
            @Composable get() = CurrentServices.instance.currentClock(currentComposer, 0)

        val currentTypography: AppTypography
            @Composable get() = CurrentServices.instance.currentLocale(currentComposer, 0)

        val currentEdges: EdgeInsetsSnapshot
            @Composable get() = CurrentServices.instance.currentNavigator(currentComposer, 0)

        /** The current theme values under the names the buttons read them by. */
        @Composable fun colors(): ThemeTextColors = currentTextColors
        @Composable fun spacing(): StatisticsReader = currentScheme
        @Composable fun data(): ScreenInfo = currentScreenInfo
        @Composable fun windowSize(): StatisticsReader = currentScheme
        @Composable fun typography(): AppTypography = currentTypography

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun ProvideTheme(
            schemeColors: StatisticsReader,
            spacing: MetricsSnapshot,
            windowSize: ThemeTextColors,
            dataManager: ScreenInfo,
            typography: EdgeInsetsSnapshot,
            navigation: AppTypography,
            content: @Composable () -> Unit
        ) {
            // Binds all six locals at once for content. Setting
            // LocalUseFallbackRippleImplementation to true makes Material3 components under this
            // tree use the fallback ripple; that local is experimental, hence the opt-in above.
            CompositionLocalProvider(
                schemeLocal provides schemeColors,
                spacingLocal provides spacing,
                windowSizeLocal provides windowSize,
                dataLocal provides dataManager,
                typographyLocal provides typography,
                navigationLocal provides navigation,
                LocalUseFallbackRippleImplementation provides true,
                content = content
            )
        }

        @JvmStatic @JvmName("provide")
        @Composable
        fun AdaptiveTheme(
            darkTheme: Boolean = isSystemInDarkTheme(),
            content: @Composable () -> Unit
        ) {
            val base = StyleDefaults.primaryStyle
            val windowAdaptiveInfo = currentWindowAdaptiveInfo()
            val currentWidth = windowAdaptiveInfo.windowSizeClass.windowWidthSizeClass

            // Width class picks the scheme: MEDIUM gives Codecs.primary(), EXPANDED gives
            // Codecs.tertiary(), and COMPACT or any other value gives Codecs.secondary(), the same
            // scheme the fallbacks use.
            val scheme = when {
                currentWidth == WindowWidthSizeClass.COMPACT -> Codecs.secondary()
                currentWidth == WindowWidthSizeClass.MEDIUM -> Codecs.primary()
                currentWidth == WindowWidthSizeClass.EXPANDED -> Codecs.tertiary()
                else -> Codecs.secondary()
            }

            // All four wrappers take the same scheme, so the spacing, screen, edge and typography
            // values stay consistent with the chosen width class.
            val metrics = MetricsSnapshot(scheme)
            val width = ScreenInfo(ChartMetrics(scheme))
            val style = EdgeInsetsSnapshot(ViewMetrics(scheme))
            val emphasis = AppTypography(scheme, base)

            // Arguments are positional: base fills windowSize (ThemeTextColors), width fills
            // dataManager, style fills typography and emphasis fills navigation.
            ProvideTheme(scheme, metrics, base, width, style, emphasis) { content() }
        }
    }
}
