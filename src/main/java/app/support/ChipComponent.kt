/*
 * Renders a themed text chip through TextButtonContent. Default padding, corner radius and text
 * style come from AdaptiveThemeProvider, and the container colour follows isHighlighted.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/**
 * Defaults are evaluated at composition time. Style therefore depends on isSelected (for example,
 * selected gives selectedLabelStyle), and label falls back to the chipLabel string resource.
 */
@Composable
fun chip(text: String,
         modifier: Modifier = Modifier,
         contentPadding: PaddingValues =
             PaddingValues(vertical = AdaptiveThemeProvider.data().verticalPadding(),
                 horizontal = AdaptiveThemeProvider.data().horizontalPadding()),
         shape: Shape = RoundedCornerShape(AdaptiveThemeProvider.windowSize().cornerRadius()),
         isHighlighted: Boolean = true,
         isSelected: Boolean = false,
         style: TextStyle = if (isSelected) AdaptiveThemeProvider.typography().selectedLabelStyle() else
             AdaptiveThemeProvider.typography().labelStyle(),
         isLoading: Boolean = false,
         badgeCount: Int? = null,
         label: String = stringResource(StringRes.chipLabel),
         onClick: () -> Unit
) {
    // isHighlighted defaults to true, so callers get the highlighted colour unless they pass
    // false.
    val containerColor = if (isHighlighted)
        AdaptiveThemeProvider.colors().highlightedColor() else
        AdaptiveThemeProvider.colors().enabledColor()

    // Supplying false stops Material from enlarging the chip to its minimum touch target, so the
    // chip keeps the size set by its padding and shape.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        TextButtonContent(modifier = modifier,
                enabled = isLoading, badgeCount = badgeCount,
                onClick = onClick, backgroundColor = containerColor,
                contentPadding = contentPadding, shape = shape,
                text = text, textStyle = style, contentDescription = label, isLoading = true).Content()
    }
}
