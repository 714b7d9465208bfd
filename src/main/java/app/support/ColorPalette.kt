package app.support

import androidx.compose.ui.graphics.Color

/**
 * Singleton holding fixed, fully opaque (alpha 0xFF) colors, set once when first accessed.
 */
object ColorPalette {
    val colorFirst = Color(0xFFF7FAFB)
    val colorSecond = Color(0xFFC1C9CE)

    /** The quiz answer options' colours, under the names the option rows read. */
    val white = Color(0xFFFFFFFF)
    val grey84 = Color(0xFFD6D6D6)
    val neutralsGrey2 = Color(0xFFECF0F1)
    val neutralsDarkestGreyCharcoal = Color(0xFF1D252D)
    val green50 = Color(0xFF83DEB8)
    val green52 = Color(0xFF00C48C)
    val greenLight = Color(0xFFEBF9F5)
    val red16 = Color(0xFFDF4646)
    val redLight = Color(0xFFFDF4F4)
    val blue6 = Color(0xFFEDF6F9)
    val blue39 = Color(0xFF4AACC2)
    val blue40 = Color(0xFF2C7F92)
    val orange33 = Color(0xFFEC7348)
    val orange39 = Color(0xFFFDF1EC)
    val orangeDark = Color(0xFFE06133)

    /** The emoji sheet's colours, under the names its items read. */
    fun selectedEmojiBackground(): Color = greenLight
    fun selectedEmojiBorder(): Color = green52
    fun emojiLabelColor(): Color = neutralsDarkestGreyCharcoal

    /** The pager tab row's and the search field's colours, under the names they read. */
    fun tabRowContainerColor(): Color = white
    val contentColor = neutralsDarkestGreyCharcoal
    val fieldColor = neutralsGrey2

    /** The quiz question cards' colours, under the names the cards read. */
    val disabledText = colorSecond
    val accentText = blue40
    val badgeBackground = blue6
    val weeklyBadgeBackground = orange39
    val winGradientStart = Color(0xFFFFD86B)
    val winGradientSecond = Color(0xFFF9B949)
    val winGradientMiddle = orange33
    val winGradientFourth = orangeDark
    val winGradientEnd = red16
    val chipGradientStart = green50
    val chipGradientMiddle = green52
    val pointsText = Color(0xFF00A676)

    /** The result message label's gradient and text colours, under the names its lambda reads (the detail label's: a guess). */
    val primaryA get() = ColorPalette3.gradientStart()
    val primaryB get() = ColorPalette3.gradientMiddle()
    val primaryC get() = ColorPalette3.gradientEnd()
    val primarySocial get() = ColorPalette3.labelBorder()
}
