package app.support

import androidx.compose.ui.graphics.Color

/**
 * The text, border, background and icon colours of one theme style, provided to the composables
 * through AdaptiveThemeProvider's composition local. StyleDefaults builds the fixed sets.
 */
data class ThemeTextColors(
    val titleText: Color,
    val titleLabel: Color,
    val primaryText: Color,
    val secondaryBorder: Color,
    val accentText: Color,
    val titleBackground: Color,
    val titleColor: Color,
    val secondaryHighlight: Color,
    val tintMuted: Color,
    val tintOverlay: Color,
    val primaryBackground: Color,
    val secondaryBackground: Color,
    val outlineColor: Color,
    val outlineBackground: Color,
    val textOnDark: Color,
    val textMuted: Color,
    val whiteText: Color,
    val mutedText: Color,
    val cardAccent: Color,
    val cardTitle: Color,
    val cardText: Color,
    val disabledBackground: Color,
    val linkColor: Color,
    val labelColor: Color,
    val summaryAccent: Color,
    val linkHighlight: Color,
    val summaryHighlight: Color,
    val primaryIcon: Color,
    val textOnLight: Color,
    val textOnLightMuted: Color,
    val inputBorder: Color,
    val inputOutline: Color,
    val inputLabel: Color,
    val ghostIcon: Color,
    val ghostLabel: Color,
    val whiteLabelText: Color,
    val labelText: Color,
    val surfaceInputBorder: Color,
    val secondaryAccent: Color,
    val highlightBackground: Color,
    val highlightAccent: Color,
    val bodyText: Color,
    val bodyMuted: Color,
    val listItemBorder: Color,
    val contentBorder: Color,
    val contentLabel: Color,
    val contentAccent: Color,
    val contentTextMuted: Color,
    val contentHighlight: Color
) {
    /** The colour the typography's text styles are drawn in. */
    fun textColor(): Color = primaryText

    /** The button colours: containers, their content, and the label tints. */
    fun primaryButton(): Color = primaryBackground
    fun secondaryButton(): Color = secondaryBackground
    fun buttonContent(): Color = whiteText
    fun buttonDisabled(): Color = disabledBackground
    fun buttonDisabledContent(): Color = textMuted
    fun highlightedColor(): Color = whiteText
    fun enabledColor(): Color = linkColor
    fun disabledColor(): Color = textMuted
    fun trackColor(): Color = disabledBackground
}
