/*
 * Holds three fixed ThemeTextColors palettes that assign entries from the shared ColorPalette
 * objects to the same set of roles. Many roles, such as primaryBackground, outlineColor, cardText
 * and summaryAccent, get the same entry in all three, so changing one of those means editing every
 * palette. The three differ mainly in title, accent and muted-text roles and in how visible the
 * translucent border and highlight colors are. All are built once, when StyleDefaults is first
 * accessed, as Kotlin object initialization does.
 */
package app.support

import androidx.compose.ui.graphics.Color

/**
 * A Kotlin object, so every caller reads the same palette instances.
 */
object StyleDefaults {
    /**
     * All accent roles (accentText, cardAccent, summaryAccent, linkHighlight, summaryHighlight,
     * secondaryAccent, highlightAccent, contentAccent) use ColorPalette5.accentColor, and
     * titleBackground and highlightBackground both use primaryLightColor. textOnDark, labelText
     * and textOnLightMuted take shadeJ where the other two palettes use white, and textMuted and
     * mutedText take shadeE instead of shadeB. surfaceInputBorder and contentBorder are drawn at
     * 30% alpha and contentHighlight at 19%, so unlike the other palettes these three roles stay
     * visible.
     */
    val primaryStyle = ThemeTextColors(
        titleText = ColorPalette6.white,
        titleLabel = ColorPalette6.white,
        primaryText = ColorPalette.colorFirst,
        secondaryBorder = ColorPalette6.shadeC,
        accentText = ColorPalette5.accentColor,
        titleBackground = ColorPalette5.primaryLightColor,
        titleColor = ColorPalette7.colorA,
        secondaryHighlight = ColorPalette7.colorB,
        tintMuted = ColorPalette6.shadeE,
        tintOverlay = ColorPalette6.shadeJ,
        primaryBackground = ColorPalette2.primaryColor,
        secondaryBackground = ColorPalette4.colorFour,
        outlineColor = AppColors.redDeep,
        outlineBackground = ColorPalette8.colorA,
        textOnDark = ColorPalette6.shadeJ,
        textMuted = ColorPalette6.shadeE,
        whiteText = ColorPalette6.white,
        mutedText = ColorPalette6.shadeE,
        cardAccent = ColorPalette5.accentColor,
        cardTitle = ColorPalette7.colorA,
        cardText = ColorPalette9.colorA,
        disabledBackground = ColorPalette6.shadeA,
        linkColor = ColorPalette9.colorA,
        labelColor = ColorPalette7.colorA,
        summaryAccent = ColorPalette5.accentColor,
        linkHighlight = ColorPalette5.accentColor,
        summaryHighlight = ColorPalette5.accentColor,
        primaryIcon = ColorPalette7.colorC,
        textOnLight = ColorPalette6.white,
        textOnLightMuted = ColorPalette6.shadeJ,
        inputBorder = ColorPalette6.shadeE,
        inputOutline = ColorPalette6.shadeC,
        inputLabel = ColorPalette.colorFirst,
        ghostIcon = ColorPalette7.colorA,
        ghostLabel = ColorPalette6.white,
        whiteLabelText = ColorPalette6.white,
        labelText = ColorPalette6.shadeJ,
        surfaceInputBorder = Color(0xFFBBC6CA).copy(alpha = 0.3f),
        secondaryAccent = ColorPalette5.accentColor,
        highlightBackground = ColorPalette5.primaryLightColor,
        highlightAccent = ColorPalette5.accentColor,
        bodyText = ColorPalette7.colorB,
        bodyMuted = ColorPalette7.colorA,
        listItemBorder = ColorPalette6.white,
        contentBorder = Color(0xFFBBC6CA).copy(alpha = 0.3f),
        contentLabel = ColorPalette6.white,
        contentAccent = ColorPalette5.accentColor,
        contentTextMuted = ColorPalette6.shadeE,
        contentHighlight = Color(0xFFA8A8A8).copy(alpha = 0.19f)
    )

    /**
     * Differs from primaryStyle mainly in title and accent roles: titleText and primaryText use
     * shadeJ, titleLabel and inputLabel use shadeI, and accents come from ColorPalette7, with
     * colorC for summaryHighlight, secondaryAccent, bodyMuted and contentAccent and colorA for
     * cardAccent and highlightAccent. surfaceInputBorder, contentBorder and contentHighlight have
     * alpha 0.0f, so these roles render fully transparent whatever their base color.
     */
    private val secondaryStyle = ThemeTextColors(
        titleText = ColorPalette6.shadeJ,
        titleLabel = ColorPalette6.shadeI,
        primaryText = ColorPalette6.shadeJ,
        secondaryBorder = ColorPalette6.shadeC,
        accentText = ColorPalette5.accentColor,
        titleBackground = ColorPalette7.colorB,
        titleColor = ColorPalette7.colorA,
        secondaryHighlight = ColorPalette6.shadeI,
        tintMuted = ColorPalette6.shadeE,
        tintOverlay = ColorPalette6.shadeJ,
        primaryBackground = ColorPalette2.primaryColor,
        secondaryBackground = ColorPalette4.colorFour,
        outlineColor = AppColors.redDeep,
        outlineBackground = ColorPalette8.colorA,
        textOnDark = ColorPalette6.white,
        textMuted = ColorPalette6.shadeB,
        whiteText = ColorPalette6.white,
        mutedText = ColorPalette6.shadeB,
        cardAccent = ColorPalette7.colorA,
        cardTitle = ColorPalette7.colorA,
        cardText = ColorPalette9.colorA,
        disabledBackground = ColorPalette6.shadeI,
        linkColor = ColorPalette9.colorA,
        labelColor = ColorPalette7.colorA,
        summaryAccent = ColorPalette5.accentColor,
        linkHighlight = ColorPalette6.white,
        summaryHighlight = ColorPalette7.colorC,
        primaryIcon = ColorPalette7.colorC,
        textOnLight = ColorPalette6.white,
        textOnLightMuted = ColorPalette6.white,
        inputBorder = ColorPalette6.shadeD,
        inputOutline = ColorPalette6.shadeA,
        inputLabel = ColorPalette6.shadeI,
        ghostIcon = ColorPalette7.colorA,
        ghostLabel = ColorPalette6.white,
        whiteLabelText = ColorPalette6.shadeH,
        labelText = ColorPalette6.white,
        surfaceInputBorder = Color(0xFFBBC6CA).copy(alpha = 0.0f),
        secondaryAccent = ColorPalette7.colorC,
        highlightBackground = ColorPalette7.colorB,
        highlightAccent = ColorPalette7.colorA,
        bodyText = ColorPalette6.shadeG,
        bodyMuted = ColorPalette7.colorC,
        listItemBorder = ColorPalette6.shadeH,
        contentBorder = Color(0xFFBBC6CA).copy(alpha = 0.0f),
        contentLabel = ColorPalette6.shadeH,
        contentAccent = ColorPalette7.colorC,
        contentTextMuted = ColorPalette6.shadeC,
        contentHighlight = Color(0xFFFFFFFF).copy(alpha = 0.0f)
    )

    /**
     * Matches secondaryStyle in every role except two groups. titleText, titleLabel and
     * primaryText take primaryStyle's values. Every ColorPalette7 entry of secondaryStyle other
     * than cardTitle and labelColor becomes ColorPalette4.colorFour, or ColorPalette4.colorOne for
     * titleBackground and highlightBackground, so all accents and icons here share one color.
     */
    private val disabledStyle = ThemeTextColors(
        titleText = ColorPalette6.white,
        titleLabel = ColorPalette6.white,
        primaryText = ColorPalette.colorFirst,
        secondaryBorder = ColorPalette6.shadeC,
        accentText = ColorPalette5.accentColor,
        titleBackground = ColorPalette4.colorOne,
        titleColor = ColorPalette4.colorFour,
        secondaryHighlight = ColorPalette6.shadeI,
        tintMuted = ColorPalette6.shadeE,
        tintOverlay = ColorPalette6.shadeJ,
        primaryBackground = ColorPalette2.primaryColor,
        secondaryBackground = ColorPalette4.colorFour,
        outlineColor = AppColors.redDeep,
        outlineBackground = ColorPalette8.colorA,
        textOnDark = ColorPalette6.white,
        textMuted = ColorPalette6.shadeB,
        whiteText = ColorPalette6.white,
        mutedText = ColorPalette6.shadeB,
        cardAccent = ColorPalette4.colorFour,
        cardTitle = ColorPalette7.colorA,
        cardText = ColorPalette9.colorA,
        disabledBackground = ColorPalette6.shadeI,
        linkColor = ColorPalette9.colorA,
        labelColor = ColorPalette7.colorA,
        summaryAccent = ColorPalette5.accentColor,
        linkHighlight = ColorPalette6.white,
        summaryHighlight = ColorPalette4.colorFour,
        primaryIcon = ColorPalette4.colorFour,
        textOnLight = ColorPalette6.white,
        textOnLightMuted = ColorPalette6.white,
        inputBorder = ColorPalette6.shadeD,
        inputOutline = ColorPalette6.shadeA,
        inputLabel = ColorPalette6.shadeI,
        ghostIcon = ColorPalette4.colorFour,
        ghostLabel = ColorPalette6.white,
        whiteLabelText = ColorPalette6.shadeH,
        labelText = ColorPalette6.white,
        surfaceInputBorder = Color(0xFFBBC6CA).copy(alpha = 0.0f),
        secondaryAccent = ColorPalette4.colorFour,
        highlightBackground = ColorPalette4.colorOne,
        highlightAccent = ColorPalette4.colorFour,
        bodyText = ColorPalette6.shadeG,
        bodyMuted = ColorPalette4.colorFour,
        listItemBorder = ColorPalette6.shadeH,
        contentBorder = Color(0xFFBBC6CA).copy(alpha = 0.0f),
        contentLabel = ColorPalette6.shadeH,
        contentAccent = ColorPalette4.colorFour,
        contentTextMuted = ColorPalette6.shadeC,
        contentHighlight = Color(0xFFFFFFFF).copy(alpha = 0.0f)
    )
}
