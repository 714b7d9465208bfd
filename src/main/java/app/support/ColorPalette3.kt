package app.support

import androidx.compose.ui.graphics.Color

/**
 * Holds fixed Compose colors, one val each, read by name. The object has no mutable state. Color is
 * a value class, so Java sees each public colour as a static method returning a long, under the
 * name given by its JvmName.
 */
object ColorPalette3 {
    /**
     * Each literal is a 32-bit ARGB word, with alpha in the top byte and then red, green and blue.
     * Color turns it into a Compose Color, which is a value class, so Java sees it as a long.
     *
     * Returns the same value on every read, because the val is set once when the object
     * initializes.
     */
    @JvmStatic @get:JvmName("getColor1")
    val color1: Color = Color(4290479868L)
    /**
     * Literals above Int.MAX_VALUE (2147483647) carry the L suffix: they are Long literals, so
     * Color(Long) reads them as the 32-bit word they are rather than as a negative Int.
     */
    @JvmStatic @get:JvmName("getColor10")
    val color10: Color = Color(4293718257L)
    /**
     * A literal with no L suffix fits in a signed int, so it is below 2^31 = 0x80000000. Its alpha
     * byte is therefore at most 0x7F, and such a color is always less than half opaque.
     *
     * Getter names follow the colour numbers, so getColor100 reads color100, not the hundredth
     * colour in declaration order.
     */
    @JvmStatic @get:JvmName("getColor100")
    val color100: Color = Color(816359592)
    @JvmStatic @get:JvmName("getColor11")
    val color11: Color = Color(4292007897L)
    @JvmStatic @get:JvmName("getColor12")
    val color12: Color = Color(4280100141L)
    /**
     * Several colours repeat another colour's literal. They are still separate vals, so
     * changing one leaves the others as they are.
     */
    @JvmStatic @get:JvmName("getColor13")
    val color13: Color = Color(4280100141L)
    @JvmStatic @get:JvmName("getColor14")
    val color14: Color = Color(4292007897L)
    @JvmStatic @get:JvmName("getColor15")
    val color15: Color = Color(4294441723L)
    @JvmStatic @get:JvmName("getColor16")
    val color16: Color = Color(4294704380L)
    @JvmStatic @get:JvmName("getColor17")
    val color17: Color = Color(4294244087L)
    @JvmStatic @get:JvmName("getColor18")
    val color18: Color = Color(4293718257L)
    @JvmStatic @get:JvmName("getColor19")
    val color19: Color = Color(4294047223L)
    /**
     * Colours sort by name as text (color1, color10, color100, color11 and so on), so color2 comes
     * after color19. No initializer reads another colour, so this order never affects a value.
     */
    private val color2: Color = Color(4284612846L)
    @JvmStatic @get:JvmName("getColor20")
    val color20: Color = Color(4288721080L)
    @JvmStatic @get:JvmName("getColor21")
    val color21: Color = Color(4285758335L)
    @JvmStatic @get:JvmName("getColor22")
    val color22: Color = Color(4289113778L)
    @JvmStatic @get:JvmName("getColor23")
    val color23: Color = Color(4290888129L)
    @JvmStatic @get:JvmName("getColor24")
    val color24: Color = Color(4294112759L)
    @JvmStatic @get:JvmName("getColor25")
    val color25: Color = Color(1424814321)
    private val color26: Color = Color(4294441723L)
    @JvmStatic @get:JvmName("getColor27")
    val color27: Color = Color(4278240396L)
    @JvmStatic @get:JvmName("getColor28")
    val color28: Color = Color(4278893962L)
    @JvmStatic @get:JvmName("getColor29")
    val color29: Color = Color(4279028371L)
    private val color3: Color = Color(4281794739L)
    @JvmStatic @get:JvmName("getColor30")
    val color30: Color = Color(4286832312L)
    @JvmStatic @get:JvmName("getColor31")
    val color31: Color = Color(4293456367L)
    @JvmStatic @get:JvmName("getColor32")
    val color32: Color = Color(4284555724L)
    @JvmStatic @get:JvmName("getColor33")
    val color33: Color = Color(4293692398L)
    @JvmStatic @get:JvmName("getColor34")
    val color34: Color = Color(4293378559L)
    @JvmStatic @get:JvmName("getColor35")
    val color35: Color = Color(4283083970L)
    @JvmStatic @get:JvmName("getColor36")
    val color36: Color = Color(4284144066L)
    @JvmStatic @get:JvmName("getColor37")
    val color37: Color = Color(4286904547L)
    @JvmStatic @get:JvmName("getColor38")
    val color38: Color = Color(4293686088L)
    @JvmStatic @get:JvmName("getColor39")
    val color39: Color = Color(4292895027L)
    private val color4: Color = Color(4278442693L)
    @JvmStatic @get:JvmName("getColor40")
    val color40: Color = Color(4294082391L)
    @JvmStatic @get:JvmName("getColor41")
    val color41: Color = Color(4293700168L)
    @JvmStatic @get:JvmName("getColor42")
    val color42: Color = Color(1424814321)
    @JvmStatic @get:JvmName("getColor43")
    val color43: Color = Color(436257932)
    @JvmStatic @get:JvmName("getColor44")
    val color44: Color = Color(1304151754)
    @JvmStatic @get:JvmName("getColor45")
    val color45: Color = Color(4294506744L)
    @JvmStatic @get:JvmName("getColor46")
    val color46: Color = Color(1291845632)
    @JvmStatic @get:JvmName("getColor47")
    val color47: Color = Color(4294835709L)
    @JvmStatic @get:JvmName("getColor48")
    val color48: Color = Color(4294964725L)
    @JvmStatic @get:JvmName("getColor49")
    val color49: Color = Color(4294311162L)
    @JvmStatic @get:JvmName("getColor5")
    val color5: Color = Color(4283367564L)
    @JvmStatic @get:JvmName("getColor50")
    val color50: Color = Color(4278240396L)
    @JvmStatic @get:JvmName("getColor51")
    val color51: Color = Color(4292822598L)
    private val color52: Color = Color(4292822598L)
    @JvmStatic @get:JvmName("getColor53")
    val color53: Color = Color(4294703358L)
    private val color54: Color = Color(172949644)
    private val color55: Color = Color(4293686088L)
    private val color56: Color = Color(4293686088L)
    private val color57: Color = Color(4292822598L)
    private val color58: Color = Color(4278240396L)
    private val color59: Color = Color(4294958400L)
    @JvmStatic @get:JvmName("getColor6")
    val color6: Color = Color(4278434694L)
    @JvmStatic @get:JvmName("getColor60")
    val color60: Color = Color(4280100141L)
    @JvmStatic @get:JvmName("getColor61")
    val color61: Color = Color(4287666847L)
    private val color62: Color = Color(4294242552L)
    private val color63: Color = Color(4292133603L)
    @JvmStatic @get:JvmName("getColor64")
    val color64: Color = Color(4294311162L)
    @JvmStatic @get:JvmName("getColor65")
    val color65: Color = Color(4294833396L)
    private val color66: Color = Color(4294833396L)
    /**
     * 4294967295L is 0xFFFFFFFF, the largest value that fits in 32 bits. A literal above it would
     * not be a valid ARGB word.
     */
    @JvmStatic @get:JvmName("getColor67")
    val color67: Color = Color(4294967295L)
    @JvmStatic @get:JvmName("getColor68")
    val color68: Color = Color(4288721080L)
    /**
     * Values from 2147483648 (0x80000000) up to 4278190079 have an alpha byte between 0x80 and
     * 0xFE. They are partly transparent even though they need the long form. Only values at or
     * above 4278190080 (0xFF000000) are fully opaque.
     */
    private val color69: Color = Color(2152661132L)
    @JvmStatic @get:JvmName("getColor7")
    val color7: Color = Color(4287666847L)
    private val color70: Color = Color(2161427171L)
    private val color71: Color = Color(1304151754)
    private val color72: Color = Color(4288721080L)
    @JvmStatic @get:JvmName("getColor73")
    val color73: Color = Color(4293849330L)
    private val color74: Color = Color(4288721080L)
    private val color75: Color = Color(4294441723L)
    @JvmStatic @get:JvmName("getColor76")
    val color76: Color = Color(4283367564L)
    @JvmStatic @get:JvmName("getColor77")
    val color77: Color = Color(4289023713L)
    @JvmStatic @get:JvmName("getColor78")
    val color78: Color = Color(4278240396L)
    @JvmStatic @get:JvmName("getColor79")
    val color79: Color = Color(4288969505L)
    @JvmStatic @get:JvmName("getColor8")
    val color8: Color = Color(4287666847L)
    @JvmStatic @get:JvmName("getColor80")
    val color80: Color = Color(4293655029L)
    @JvmStatic @get:JvmName("getColor81")
    val color81: Color = Color(4294506744L)
    @JvmStatic @get:JvmName("getColor82")
    val color82: Color = Color(4293849330L)
    @JvmStatic @get:JvmName("getColor83")
    val color83: Color = Color(564701352)
    @JvmStatic @get:JvmName("getColor84")
    val color84: Color = Color(4292133603L)
    @JvmStatic @get:JvmName("getColor85")
    val color85: Color = Color(4294242552L)
    @JvmStatic @get:JvmName("getColor86")
    val color86: Color = Color(2152661132L)
    @JvmStatic @get:JvmName("getColor87")
    val color87: Color = Color(2161427171L)
    @JvmStatic @get:JvmName("getColor88")
    val color88: Color = Color(2163536120L)
    @JvmStatic @get:JvmName("getColor89")
    val color89: Color = Color(569570807)
    private val color9: Color = Color(4287535776L)
    /**
     * color90 and color92 share a literal, so getColor90 and getColor92 return equal values.
     */
    @JvmStatic @get:JvmName("getColor90")
    val color90: Color = Color(167772160)
    @JvmStatic @get:JvmName("getColor91")
    val color91: Color = Color(335544320)
    @JvmStatic @get:JvmName("getColor92")
    val color92: Color = Color(167772160)
    @JvmStatic @get:JvmName("getColor93")
    val color93: Color = Color(1304151754)
    @JvmStatic @get:JvmName("getColor94")
    val color94: Color = Color(4294309365L)
    @JvmStatic @get:JvmName("getColor95")
    val color95: Color = Color(4288969505L)
    @JvmStatic @get:JvmName("getColor96")
    val color96: Color = Color(4292587577L)
    @JvmStatic @get:JvmName("getColor97")
    val color97: Color = Color(4289889049L)
    @JvmStatic @get:JvmName("getColor98")
    val color98: Color = Color(4292390975L)
    @JvmStatic @get:JvmName("getColor99")
    val color99: Color = Color(4288442131L)
    /**
     * The colours the screens read by name, each the numbered colour of its role.
     */
    @JvmStatic @get:JvmName("getAnswerBg")
    val answerBg: Color = color10
    @JvmStatic @get:JvmName("getBlueCenterDay")
    val blueCenterDay: Color = color35
    @JvmStatic @get:JvmName("getCorrect")
    val correct: Color = color27
    @JvmStatic @get:JvmName("getDaySelectedBg")
    val daySelectedBg: Color = color63
    @JvmStatic @get:JvmName("getLuckyGradientEnd")
    val luckyGradientEnd: Color = color99
    @JvmStatic @get:JvmName("getLuckyGradientMiddle")
    val luckyGradientMiddle: Color = color97
    @JvmStatic @get:JvmName("getLuckyGradientQuarter")
    val luckyGradientQuarter: Color = color96
    @JvmStatic @get:JvmName("getLuckyGradientStart")
    val luckyGradientStart: Color = color98
    @JvmStatic @get:JvmName("getLuckyGradientThreeQuarter")
    val luckyGradientThreeQuarter: Color = color79
    @JvmStatic @get:JvmName("getTextGray")
    val textGray: Color = color21
    @JvmStatic @get:JvmName("getTimerGradientEnd")
    val timerGradientEnd: Color = color40
    @JvmStatic @get:JvmName("getTimerGradientMiddle")
    val timerGradientMiddle: Color = color39
    @JvmStatic @get:JvmName("getTimerGradientStart")
    val timerGradientStart: Color = color38
    @JvmStatic @get:JvmName("getWhiteText")
    val whiteText: Color = color67
    @JvmStatic @get:JvmName("getWrong")
    val wrong: Color = color51

    @JvmStatic @JvmName("I")
    fun I(): Color = color12

    @JvmStatic @JvmName("accent")
    fun accent(): Color = color5

    @JvmStatic @JvmName("accentColor")
    fun accentColor(): Color = color5

    @JvmStatic @JvmName("actionText")
    fun actionText(): Color = color5

    @JvmStatic @JvmName("actionTextColor")
    fun actionTextColor(): Color = color5

    @JvmStatic @JvmName("activeDot")
    fun activeDot(): Color = color5

    @JvmStatic @JvmName("alertErrorBackground")
    fun alertErrorBackground(): Color = color65

    @JvmStatic @JvmName("alertErrorText")
    fun alertErrorText(): Color = color51

    @JvmStatic @JvmName("alertShadow")
    fun alertShadow(): Color = color46

    @JvmStatic @JvmName("alertSuccessBackground")
    fun alertSuccessBackground(): Color = color80

    @JvmStatic @JvmName("alertSuccessText")
    fun alertSuccessText(): Color = color27

    @JvmStatic @JvmName("ar")
    fun ar(): Color = color46

    @JvmStatic @JvmName("avatarBackground")
    fun avatarBackground(): Color = color62

    @JvmStatic @JvmName("avatarContent")
    fun avatarContent(): Color = color5

    @JvmStatic @JvmName("avatarTextColor")
    fun avatarTextColor(): Color = color5

    @JvmStatic @JvmName("background")
    fun background(): Color = color15

    @JvmStatic @JvmName("backgroundColor")
    fun backgroundColor(): Color = color15

    @JvmStatic @JvmName("bodyText")
    fun bodyText(): Color = color12

    @JvmStatic @JvmName("bodyTextColor")
    fun bodyTextColor(): Color = color12

    @JvmStatic @JvmName("buttonContainer")
    fun buttonContainer(): Color = color5

    @JvmStatic @JvmName("calendarTitleText")
    fun calendarTitleText(): Color = color12

    @JvmStatic @JvmName("captionColor")
    fun captionColor(): Color = color21

    @JvmStatic @JvmName("cardBackground")
    fun cardBackground(): Color = color67

    @JvmStatic @JvmName("cardBackgroundColor")
    fun cardBackgroundColor(): Color = color67

    @JvmStatic @JvmName("cardBackgroundDisabled")
    fun cardBackgroundDisabled(): Color = color10

    @JvmStatic @JvmName("cardBorderColor")
    fun cardBorderColor(): Color = color11

    @JvmStatic @JvmName("checkedColor")
    fun checkedColor(): Color = color5

    @JvmStatic @JvmName("disabledButtonBackground")
    fun disabledButtonBackground(): Color = color11

    @JvmStatic @JvmName("divider")
    fun divider(): Color = color11

    @JvmStatic @JvmName("dividerColor")
    fun dividerColor(): Color = color11

    @JvmStatic @JvmName("enabledButtonBackground")
    fun enabledButtonBackground(): Color = color5

    @JvmStatic @JvmName("errorBackground")
    fun errorBackground(): Color = color65

    @JvmStatic @JvmName("errorContent")
    fun errorContent(): Color = color51

    @JvmStatic @JvmName("fifthDefaultColor")
    fun fifthDefaultColor(): Color = color77

    @JvmStatic @JvmName("firstDefaultColor")
    fun firstDefaultColor(): Color = color35

    @JvmStatic @JvmName("footerBackground")
    fun footerBackground(): Color = color67

    @JvmStatic @JvmName("footerBackgroundColor")
    fun footerBackgroundColor(): Color = color67

    @JvmStatic @JvmName("fourthDefaultColor")
    fun fourthDefaultColor(): Color = color41

    @JvmStatic @JvmName("futureBorder")
    fun futureBorder(): Color = color20

    @JvmStatic @JvmName("getCaptionColor")
    fun getCaptionColor(): Color = color21

    @JvmStatic @JvmName("getHeadingColor")
    fun getHeadingColor(): Color = color12

    @JvmStatic @JvmName("getPrimary")
    fun getPrimary(): Color = color5

    @JvmStatic @JvmName("getTextColor")
    fun getTextColor(): Color = color12

    @JvmStatic @JvmName("gradientBottomColor")
    fun gradientBottomColor(): Color = color77

    @JvmStatic @JvmName("gradientEnd")
    fun gradientEnd(): Color = color77

    @JvmStatic @JvmName("gradientMiddle")
    fun gradientMiddle(): Color = color32

    @JvmStatic @JvmName("gradientStart")
    fun gradientStart(): Color = color76

    @JvmStatic @JvmName("gradientTopColor")
    fun gradientTopColor(): Color = color76

    @JvmStatic @JvmName("headerText")
    fun headerText(): Color = color12

    @JvmStatic @JvmName("headingTextColor")
    fun headingTextColor(): Color = color12

    @JvmStatic @JvmName("highlightColor")
    fun highlightColor(): Color = color62

    @JvmStatic @JvmName("hintColor")
    fun hintColor(): Color = color20

    @JvmStatic @JvmName("iconBackgroundColor")
    fun iconBackgroundColor(): Color = color62

    @JvmStatic @JvmName("iconTint")
    fun iconTint(): Color = color5

    @JvmStatic @JvmName("inactiveDot")
    fun inactiveDot(): Color = color20

    @JvmStatic @JvmName("inactiveDotColor")
    fun inactiveDotColor(): Color = color20

    @JvmStatic @JvmName("indicatorColor")
    fun indicatorColor(): Color = color5

    /** The remittance forms' info row: its background and its text. */
    @JvmStatic @JvmName("infoBackground")
    fun infoBackground(): Color = color62

    @JvmStatic @JvmName("infoText")
    fun infoText(): Color = color12

    @JvmStatic @JvmName("instructionsText")
    fun instructionsText(): Color = color12

    @JvmStatic @JvmName("labelBorder")
    fun labelBorder(): Color = color11

    @JvmStatic @JvmName("leaderboardBackground")
    fun leaderboardBackground(): Color = color62

    @JvmStatic @JvmName("legendBackground")
    fun legendBackground(): Color = color67

    @JvmStatic @JvmName("linkColor")
    fun linkColor(): Color = color5

    @JvmStatic @JvmName("messageColor")
    fun messageColor(): Color = color12

    @JvmStatic @JvmName("mutedTextColor")
    fun mutedTextColor(): Color = color21

    @JvmStatic @JvmName("placeholderAccentColor")
    fun placeholderAccentColor(): Color = color63

    @JvmStatic @JvmName("placeholderColor")
    fun placeholderColor(): Color = color20

    @JvmStatic @JvmName("primary")
    fun primary(): Color = color5

    @JvmStatic @JvmName("primaryText")
    fun primaryText(): Color = color12

    @JvmStatic @JvmName("primaryTextColor")
    fun primaryTextColor(): Color = color12

    @JvmStatic @JvmName("progressColor")
    fun progressColor(): Color = color5

    @JvmStatic @JvmName("progressTrackColor")
    fun progressTrackColor(): Color = color10

    @JvmStatic @JvmName("rankText")
    fun rankText(): Color = color12

    @JvmStatic @JvmName("rankTextColor")
    fun rankTextColor(): Color = color12

    @JvmStatic @JvmName("screenBackground")
    fun screenBackground(): Color = color15

    @JvmStatic @JvmName("secondDefaultColor")
    fun secondDefaultColor(): Color = color36

    @JvmStatic @JvmName("secondaryText")
    fun secondaryText(): Color = color21

    @JvmStatic @JvmName("secondaryTextColor")
    fun secondaryTextColor(): Color = color21

    @JvmStatic @JvmName("sectionTitleColor")
    fun sectionTitleColor(): Color = color12

    @JvmStatic @JvmName("selectedBorder")
    fun selectedBorder(): Color = color5

    @JvmStatic @JvmName("shadowColor")
    fun shadowColor(): Color = color46

    /** The loading overlay's translucent black, the shadows' colour. */
    @JvmStatic @JvmName("overlayColor")
    fun overlayColor(): Color = color46

    @JvmStatic @JvmName("subtitleColor")
    fun subtitleColor(): Color = color21

    @JvmStatic @JvmName("successBackground")
    fun successBackground(): Color = color80

    @JvmStatic @JvmName("successContent")
    fun successContent(): Color = color27

    @JvmStatic @JvmName("surface")
    fun surface(): Color = color67

    @JvmStatic @JvmName("surfaceColor")
    fun surfaceColor(): Color = color67

    @JvmStatic @JvmName("textColor")
    fun textColor(): Color = color12

    @JvmStatic @JvmName("textPrimary")
    fun textPrimary(): Color = color12

    @JvmStatic @JvmName("textSecondary")
    fun textSecondary(): Color = color21

    @JvmStatic @JvmName("textTitle")
    fun textTitle(): Color = color12

    @JvmStatic @JvmName("thirdDefaultColor")
    fun thirdDefaultColor(): Color = color38

    @JvmStatic @JvmName("titleColor")
    fun titleColor(): Color = color12

    @JvmStatic @JvmName("titleText")
    fun titleText(): Color = color12

    @JvmStatic @JvmName("titleTextColor")
    fun titleTextColor(): Color = color12

    @JvmStatic @JvmName("todayEnd")
    fun todayEnd(): Color = color77

    @JvmStatic @JvmName("todayMid")
    fun todayMid(): Color = color32

    @JvmStatic @JvmName("todayStart")
    fun todayStart(): Color = color76

    @JvmStatic @JvmName("toolbarBackground")
    fun toolbarBackground(): Color = color67

    @JvmStatic @JvmName("topBarColor")
    fun topBarColor(): Color = color67

    @JvmStatic @JvmName("uncheckedColor")
    fun uncheckedColor(): Color = color20

    @JvmStatic @JvmName("weeklyTodayEnd")
    fun weeklyTodayEnd(): Color = color77

    @JvmStatic @JvmName("weeklyTodayMid")
    fun weeklyTodayMid(): Color = color32

    @JvmStatic @JvmName("weeklyTodayStart")
    fun weeklyTodayStart(): Color = color76
}
