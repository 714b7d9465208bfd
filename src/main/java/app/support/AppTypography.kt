/*
 * Builds a fixed set of Compose TextStyles, each pairing one weight of the Tajawal font with a
 * size and line height from the StatisticsReader and the one text color from ThemeTextColors. The
 * getters on codec and colors are called only while the object is constructed, and the properties
 * are set in declaration order. Callers use a few public styles directly or through accessors
 * named for a role, such as button labels or panel text.
 */
package app.support

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Provides bold, medium and regular text styles in the Tajawal font, sized by [codec]
 * and colored by [colors].
 */
class AppTypography(
    codec: StatisticsReader,
    colors: ThemeTextColors,
) {
    // Bold styles
    private val boldStyle1 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.displaySize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.displayLineHeight()
    )

    /**
     * Like boldStyle1, this style uses a line-height getter (hugeLineHeight) that is paired with
     * its size getter; most other styles borrow a font-size getter as their line height.
     */
    private val boldStyle2 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.hugeSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.hugeLineHeight()
    )

    /**
     * The line height is hugeSize, the font size of boldStyle2, rather than a line-height getter.
     */
    private val boldStyle3 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.extraLargeSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.hugeSize()
    )

    /**
     * Same size, weight, font and line height as boldStyle6, so changing one without the other
     * makes them differ.
     */
    private val boldStyle4 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.largeSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.extraLargeSize()
    )

    /**
     * A titleSize font with the same hugeSize line height as boldStyle3.
     */
    private val boldStyle5 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.titleSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.hugeSize()
    )

    private val boldStyle6 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.largeSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.extraLargeSize()
    )

    /**
     * A mediumSize font whose line height is borrowed from largeSize.
     */
    private val boldStyle7 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.mediumSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.largeSize()
    )

    /**
     * Public, and also returned by titleStyle(), so editing it changes both uses.
     */
    val boldStyle8 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.regularSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.regularLineHeight()
    )

    /**
     * The same mediumSize line height as boldStyle10, but with a compactSize font.
     */
    private val boldStyle9 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.compactSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.mediumSize()
    )

    /**
     * Backs selectedLabelStyle(): it has the same smallSize font as the label style mediumStyle4,
     * but it is bold and its line height is mediumSize instead of compactSize, so selecting a
     * label changes both weight and line spacing.
     */
    private val boldStyle10 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.smallSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(Tajawal.bold)),
        lineHeight = codec.mediumSize()
    )

    // Medium styles
    private val mediumStyle1 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.regularSize(),
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(Tajawal.medium)),
        lineHeight = codec.regularLineHeight()
    )

    /**
     * Shares the regularSize line height with mediumStyle3 but sets a smaller-named compactSize
     * font.
     */
    private val mediumStyle2 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.compactSize(),
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(Tajawal.medium)),
        lineHeight = codec.regularSize()
    )

    private val mediumStyle3 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.baseSize(),
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(Tajawal.medium)),
        lineHeight = codec.regularSize()
    )

    /**
     * Public, and also returned by labelStyle().
     */
    val mediumStyle4 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.smallSize(),
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(Tajawal.medium)),
        lineHeight = codec.compactSize()
    )

    /** The buttons' label style. */
    fun labelStyle(): TextStyle = mediumStyle4
    fun selectedLabelStyle(): TextStyle = boldStyle10

    /** A panel's title and body styles. */
    fun titleStyle(): TextStyle = boldStyle8
    /**
     * Returns normalStyle2, which is declared further down; this is fine after construction, but
     * calling it from an initializer above normalStyle2 would return an uninitialized value.
     */
    fun bodyStyle(): TextStyle = normalStyle2

    /**
     * Public; a tinySize font whose line height is borrowed from smallSize.
     */
    val mediumStyle5 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.tinySize(),
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(Tajawal.medium)),
        lineHeight = codec.smallSize()
    )

    // Normal styles
    private val normalStyle1 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.baseSize(),
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Tajawal.regular)),
        lineHeight = codec.mediumSize()
    )

    /**
     * Backs bodyStyle(): a smallSize font with regularSize line height, which gives it more line
     * spacing than mediumStyle4 at the same font size.
     */
    val normalStyle2 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.smallSize(),
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Tajawal.regular)),
        lineHeight = codec.regularSize()
    )

    /**
     * Public; a tinySize font whose line height is compactSize.
     */
    val normalStyle3 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.tinySize(),
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Tajawal.regular)),
        lineHeight = codec.compactSize()
    )

    /**
     * Same settings as normalStyle6.
     */
    private val normalStyle4 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.microSize(),
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Tajawal.regular)),
        lineHeight = codec.smallSize()
    )

    /**
     * A miniSize font whose line height is compactSize.
     */
    private val normalStyle5 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.miniSize(),
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Tajawal.regular)),
        lineHeight = codec.compactSize()
    )

    private val normalStyle6 = TextStyle(
        color = colors.textColor(),
        fontSize = codec.microSize(),
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Tajawal.regular)),
        lineHeight = codec.smallSize()
    )

}
