/*
 * Draws a text button whose padding, corner shape and text style come from the adaptive theme. It
 * chooses a highlighted, enabled or disabled colour and hands all drawing to ActionButton2.
 */
package app.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelButton(
    text: String,
    modifier: Modifier = Modifier,
    isFlat: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = if(isFlat) 0.dp else AdaptiveThemeProvider.data().horizontalPadding(), vertical = if(isFlat) AdaptiveThemeProvider.spacing().compactPadding() else AdaptiveThemeProvider.data().verticalPadding()),
    shape: Shape = RoundedCornerShape(if(isFlat) 0.dp else AdaptiveThemeProvider.windowSize().cornerRadius()),
    enabled: Boolean = true,
    textStyle: TextStyle = AdaptiveThemeProvider.typography().labelStyle().copy(lineHeight = AdaptiveThemeProvider.spacing().buttonLineHeight()),
    isLoading: Boolean = false,
    iconRes: Int? = null,
    contentDescription: String = stringResource(StringRes.labelButtonDefault),
    isHighlighted: Boolean = false,
    onClick: () -> Unit
) {
    // Disabled takes priority, so a highlighted but disabled button gets the disabled colour. The
    // highlight colour applies only when the button is enabled.
    val themeType = if (enabled && isHighlighted) AdaptiveThemeProvider.colors().highlightedColor() else if (enabled) AdaptiveThemeProvider.colors().enabledColor() else AdaptiveThemeProvider.colors().disabledColor()

    // With enforcement off in this subtree, the button is not enlarged to the minimum interactive
    // size, so its measured size follows its own padding.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        ActionButton2(modifier, isFlat, isHighlighted, isLoading, onClick, enabled, shape, contentPadding, themeType, iconRes, text, textStyle, contentDescription).Content()
    }
}
