package app.support;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds fixed Compose colors as packed long values, one static field each, read through static
 * getters. The class is abstract and has no instance state, so it cannot be instantiated directly
 * and nothing needs to create it.
 */
public abstract class ColorPalette3 {
    /**
     * Each literal is a 32-bit ARGB word, with alpha in the top byte and then red, green and blue.
     * ColorKt.Color turns it into a Compose Color, which is a Kotlin value class, so Java sees it
     * as a long.
     */
    private static final long color1 = ColorKt.Color(4290479868L);
    /**
     * Literals above Integer.MAX_VALUE (2147483647) must carry the L suffix. Written without it
     * they fail to compile rather than wrapping to a negative int.
     */
    private static final long color10 = ColorKt.Color(4293718257L);
    /**
     * A literal with no L suffix fits in a signed int, so it is below 2^31 = 0x80000000. Its alpha
     * byte is therefore at most 0x7F, and such a color is always less than half opaque.
     */
    private static final long color100 = ColorKt.Color(816359592);
    private static final long color11 = ColorKt.Color(4292007897L);
    private static final long color12 = ColorKt.Color(4280100141L);
    /**
     * Several fields repeat another field's literal. They are still separate constants, so
     * changing one leaves the others as they are.
     */
    private static final long color13 = ColorKt.Color(4280100141L);
    private static final long color14 = ColorKt.Color(4292007897L);
    private static final long color15 = ColorKt.Color(4294441723L);
    private static final long color16 = ColorKt.Color(4294704380L);
    private static final long color17 = ColorKt.Color(4294244087L);
    private static final long color18 = ColorKt.Color(4293718257L);
    private static final long color19 = ColorKt.Color(4294047223L);
    /**
     * Fields sort by name as text (color1, color10, color100, color11 and so on), so color2 comes
     * after color19. No initializer reads another field, so this order never affects a value.
     */
    private static final long color2 = ColorKt.Color(4284612846L);
    private static final long color20 = ColorKt.Color(4288721080L);
    private static final long color21 = ColorKt.Color(4285758335L);
    private static final long color22 = ColorKt.Color(4289113778L);
    private static final long color23 = ColorKt.Color(4290888129L);
    private static final long color24 = ColorKt.Color(4294112759L);
    private static final long color25 = ColorKt.Color(1424814321);
    private static final long color26 = ColorKt.Color(4294441723L);
    private static final long color27 = ColorKt.Color(4278240396L);
    private static final long color28 = ColorKt.Color(4278893962L);
    private static final long color29 = ColorKt.Color(4279028371L);
    private static final long color3 = ColorKt.Color(4281794739L);
    private static final long color30 = ColorKt.Color(4286832312L);
    private static final long color31 = ColorKt.Color(4293456367L);
    private static final long color32 = ColorKt.Color(4284555724L);
    private static final long color33 = ColorKt.Color(4293692398L);
    private static final long color34 = ColorKt.Color(4293378559L);
    private static final long color35 = ColorKt.Color(4283083970L);
    private static final long color36 = ColorKt.Color(4284144066L);
    private static final long color37 = ColorKt.Color(4286904547L);
    private static final long color38 = ColorKt.Color(4293686088L);
    private static final long color39 = ColorKt.Color(4292895027L);
    private static final long color4 = ColorKt.Color(4278442693L);
    private static final long color40 = ColorKt.Color(4294082391L);
    private static final long color41 = ColorKt.Color(4293700168L);
    private static final long color42 = ColorKt.Color(1424814321);
    private static final long color43 = ColorKt.Color(436257932);
    private static final long color44 = ColorKt.Color(1304151754);
    private static final long color45 = ColorKt.Color(4294506744L);
    private static final long color46 = ColorKt.Color(1291845632);
    private static final long color47 = ColorKt.Color(4294835709L);
    private static final long color48 = ColorKt.Color(4294964725L);
    private static final long color49 = ColorKt.Color(4294311162L);
    private static final long color5 = ColorKt.Color(4283367564L);
    private static final long color50 = ColorKt.Color(4278240396L);
    private static final long color51 = ColorKt.Color(4292822598L);
    private static final long color52 = ColorKt.Color(4292822598L);
    private static final long color53 = ColorKt.Color(4294703358L);
    private static final long color54 = ColorKt.Color(172949644);
    private static final long color55 = ColorKt.Color(4293686088L);
    private static final long color56 = ColorKt.Color(4293686088L);
    private static final long color57 = ColorKt.Color(4292822598L);
    private static final long color58 = ColorKt.Color(4278240396L);
    private static final long color59 = ColorKt.Color(4294958400L);
    private static final long color6 = ColorKt.Color(4278434694L);
    private static final long color60 = ColorKt.Color(4280100141L);
    private static final long color61 = ColorKt.Color(4287666847L);
    private static final long color62 = ColorKt.Color(4294242552L);
    private static final long color63 = ColorKt.Color(4292133603L);
    private static final long color64 = ColorKt.Color(4294311162L);
    private static final long color65 = ColorKt.Color(4294833396L);
    private static final long color66 = ColorKt.Color(4294833396L);
    /**
     * 4294967295L is 0xFFFFFFFF, the largest value that fits in 32 bits. A literal above it would
     * not be a valid ARGB word.
     */
    private static final long color67 = ColorKt.Color(4294967295L);
    private static final long color68 = ColorKt.Color(4288721080L);
    /**
     * Values from 2147483648 (0x80000000) up to 4278190079 have an alpha byte between 0x80 and
     * 0xFE. They are partly transparent even though they need the long form. Only values at or
     * above 4278190080 (0xFF000000) are fully opaque.
     */
    private static final long color69 = ColorKt.Color(2152661132L);
    private static final long color7 = ColorKt.Color(4287666847L);
    private static final long color70 = ColorKt.Color(2161427171L);
    private static final long color71 = ColorKt.Color(1304151754);
    private static final long color72 = ColorKt.Color(4288721080L);
    private static final long color73 = ColorKt.Color(4293849330L);
    private static final long color74 = ColorKt.Color(4288721080L);
    private static final long color75 = ColorKt.Color(4294441723L);
    private static final long color76 = ColorKt.Color(4283367564L);
    private static final long color77 = ColorKt.Color(4289023713L);
    private static final long color78 = ColorKt.Color(4278240396L);
    private static final long color79 = ColorKt.Color(4288969505L);
    private static final long color8 = ColorKt.Color(4287666847L);
    private static final long color80 = ColorKt.Color(4293655029L);
    private static final long color81 = ColorKt.Color(4294506744L);
    private static final long color82 = ColorKt.Color(4293849330L);
    private static final long color83 = ColorKt.Color(564701352);
    private static final long color84 = ColorKt.Color(4292133603L);
    private static final long color85 = ColorKt.Color(4294242552L);
    private static final long color86 = ColorKt.Color(2152661132L);
    private static final long color87 = ColorKt.Color(2161427171L);
    private static final long color88 = ColorKt.Color(2163536120L);
    private static final long color89 = ColorKt.Color(569570807);
    private static final long color9 = ColorKt.Color(4287535776L);
    private static final long color90 = ColorKt.Color(167772160);
    private static final long color91 = ColorKt.Color(335544320);
    private static final long color92 = ColorKt.Color(167772160);
    private static final long color93 = ColorKt.Color(1304151754);
    private static final long color94 = ColorKt.Color(4294309365L);
    private static final long color95 = ColorKt.Color(4288969505L);
    private static final long color96 = ColorKt.Color(4292587577L);
    private static final long color97 = ColorKt.Color(4289889049L);
    private static final long color98 = ColorKt.Color(4292390975L);
    private static final long color99 = ColorKt.Color(4288442131L);
    /**
     * The colours the screens read by name, each the numbered colour of its role.
     */
    public static final long answerBg = color10;
    public static final long blueCenterDay = color35;
    public static final long correct = color27;
    public static final long daySelectedBg = color63;
    public static final long luckyGradientEnd = color99;
    public static final long luckyGradientMiddle = color97;
    public static final long luckyGradientQuarter = color96;
    public static final long luckyGradientStart = color98;
    public static final long luckyGradientThreeQuarter = color79;
    public static final long textGray = color21;
    public static final long timerGradientEnd = color40;
    public static final long timerGradientMiddle = color39;
    public static final long timerGradientStart = color38;
    public static final long whiteText = color67;
    public static final long wrong = color51;

    /**
     * Returns the same value on every call, because the field is final and set once when the class
     * initializes.
     */
    public static final long getColor1() {
        return color1;
    }

    public static final long getColor10() {
        return color10;
    }

    /**
     * Getter names follow the field numbers, so getColor100 reads color100, not the hundredth
     * field in declaration order.
     */
    public static final long getColor100() {
        return color100;
    }

    public static final long getColor11() {
        return color11;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor13() {
        return color13;
    }

    public static final long getColor14() {
        return color14;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor16() {
        return color16;
    }

    public static final long getColor17() {
        return color17;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor19() {
        return color19;
    }

    public static final long getColor20() {
        return color20;
    }

    public static final long getColor21() {
        return color21;
    }

    public static final long getColor22() {
        return color22;
    }

    public static final long getColor23() {
        return color23;
    }

    public static final long getColor24() {
        return color24;
    }

    public static final long getColor25() {
        return color25;
    }

    public static final long getColor27() {
        return color27;
    }

    public static final long getColor28() {
        return color28;
    }

    public static final long getColor29() {
        return color29;
    }

    public static final long getColor30() {
        return color30;
    }

    public static final long getColor31() {
        return color31;
    }

    public static final long getColor32() {
        return color32;
    }

    public static final long getColor33() {
        return color33;
    }

    public static final long getColor34() {
        return color34;
    }

    public static final long getColor35() {
        return color35;
    }

    public static final long getColor36() {
        return color36;
    }

    public static final long getColor37() {
        return color37;
    }

    public static final long getColor38() {
        return color38;
    }

    public static final long getColor39() {
        return color39;
    }

    public static final long getColor40() {
        return color40;
    }

    public static final long getColor41() {
        return color41;
    }

    public static final long getColor42() {
        return color42;
    }

    public static final long getColor43() {
        return color43;
    }

    public static final long getColor44() {
        return color44;
    }

    public static final long getColor45() {
        return color45;
    }

    public static final long getColor46() {
        return color46;
    }

    public static final long getColor47() {
        return color47;
    }

    public static final long getColor48() {
        return color48;
    }

    public static final long getColor49() {
        return color49;
    }

    public static final long getColor5() {
        return color5;
    }

    public static final long getColor50() {
        return color50;
    }

    public static final long getColor51() {
        return color51;
    }

    public static final long getColor53() {
        return color53;
    }

    public static final long getColor6() {
        return color6;
    }

    public static final long getColor60() {
        return color60;
    }

    public static final long getColor61() {
        return color61;
    }

    public static final long getColor64() {
        return color64;
    }

    public static final long getColor65() {
        return color65;
    }

    public static final long getColor67() {
        return color67;
    }

    public static final long getColor68() {
        return color68;
    }

    public static final long getColor7() {
        return color7;
    }

    public static final long getColor73() {
        return color73;
    }

    public static final long getColor76() {
        return color76;
    }

    public static final long getColor77() {
        return color77;
    }

    public static final long getColor78() {
        return color78;
    }

    public static final long getColor79() {
        return color79;
    }

    public static final long getColor8() {
        return color8;
    }

    public static final long getColor80() {
        return color80;
    }

    public static final long getColor81() {
        return color81;
    }

    public static final long getColor82() {
        return color82;
    }

    public static final long getColor83() {
        return color83;
    }

    public static final long getColor84() {
        return color84;
    }

    public static final long getColor85() {
        return color85;
    }

    public static final long getColor86() {
        return color86;
    }

    public static final long getColor87() {
        return color87;
    }

    public static final long getColor88() {
        return color88;
    }

    public static final long getColor89() {
        return color89;
    }

    /**
     * color90 and color92 share a literal, so their getters return equal values.
     */
    public static final long getColor90() {
        return color90;
    }

    public static final long getColor91() {
        return color91;
    }

    public static final long getColor92() {
        return color92;
    }

    public static final long getColor93() {
        return color93;
    }

    public static final long getColor94() {
        return color94;
    }

    public static final long getColor95() {
        return color95;
    }

    public static final long getColor96() {
        return color96;
    }

    public static final long getColor97() {
        return color97;
    }

    public static final long getColor98() {
        return color98;
    }

    public static final long getColor99() {
        return color99;
    }

    public static final long I() {
        return color12;
    }

    public static final long accent() {
        return color5;
    }

    public static final long accentColor() {
        return color5;
    }

    public static final long actionText() {
        return color5;
    }

    public static final long actionTextColor() {
        return color5;
    }

    public static final long activeDot() {
        return color5;
    }

    public static final long alertErrorBackground() {
        return color65;
    }

    public static final long alertErrorText() {
        return color51;
    }

    public static final long alertShadow() {
        return color46;
    }

    public static final long alertSuccessBackground() {
        return color80;
    }

    public static final long alertSuccessText() {
        return color27;
    }

    public static final long ar() {
        return color46;
    }

    public static final long avatarBackground() {
        return color62;
    }

    public static final long avatarContent() {
        return color5;
    }

    public static final long avatarTextColor() {
        return color5;
    }

    public static final long background() {
        return color15;
    }

    public static final long backgroundColor() {
        return color15;
    }

    public static final long bodyText() {
        return color12;
    }

    public static final long bodyTextColor() {
        return color12;
    }

    public static final long buttonContainer() {
        return color5;
    }

    public static final long calendarTitleText() {
        return color12;
    }

    public static final long captionColor() {
        return color21;
    }

    public static final long cardBackground() {
        return color67;
    }

    public static final long cardBackgroundColor() {
        return color67;
    }

    public static final long cardBackgroundDisabled() {
        return color10;
    }

    public static final long cardBorderColor() {
        return color11;
    }

    public static final long checkedColor() {
        return color5;
    }

    public static final long disabledButtonBackground() {
        return color11;
    }

    public static final long divider() {
        return color11;
    }

    public static final long dividerColor() {
        return color11;
    }

    public static final long enabledButtonBackground() {
        return color5;
    }

    public static final long errorBackground() {
        return color65;
    }

    public static final long errorContent() {
        return color51;
    }

    public static final long fifthDefaultColor() {
        return color77;
    }

    public static final long firstDefaultColor() {
        return color35;
    }

    public static final long footerBackground() {
        return color67;
    }

    public static final long footerBackgroundColor() {
        return color67;
    }

    public static final long fourthDefaultColor() {
        return color41;
    }

    public static final long futureBorder() {
        return color20;
    }

    public static final long getCaptionColor() {
        return color21;
    }

    public static final long getHeadingColor() {
        return color12;
    }

    public static final long getPrimary() {
        return color5;
    }

    public static final long getTextColor() {
        return color12;
    }

    public static final long gradientBottomColor() {
        return color77;
    }

    public static final long gradientEnd() {
        return color77;
    }

    public static final long gradientMiddle() {
        return color32;
    }

    public static final long gradientStart() {
        return color76;
    }

    public static final long gradientTopColor() {
        return color76;
    }

    public static final long headerText() {
        return color12;
    }

    public static final long headingTextColor() {
        return color12;
    }

    public static final long highlightColor() {
        return color62;
    }

    public static final long hintColor() {
        return color20;
    }

    public static final long iconBackgroundColor() {
        return color62;
    }

    public static final long iconTint() {
        return color5;
    }

    public static final long inactiveDot() {
        return color20;
    }

    public static final long inactiveDotColor() {
        return color20;
    }

    public static final long indicatorColor() {
        return color5;
    }

    public static final long instructionsText() {
        return color12;
    }

    public static final long labelBorder() {
        return color11;
    }

    public static final long leaderboardBackground() {
        return color62;
    }

    public static final long legendBackground() {
        return color67;
    }

    public static final long linkColor() {
        return color5;
    }

    public static final long messageColor() {
        return color12;
    }

    public static final long mutedTextColor() {
        return color21;
    }

    public static final long placeholderAccentColor() {
        return color63;
    }

    public static final long placeholderColor() {
        return color20;
    }

    public static final long primary() {
        return color5;
    }

    public static final long primaryText() {
        return color12;
    }

    public static final long primaryTextColor() {
        return color12;
    }

    public static final long progressColor() {
        return color5;
    }

    public static final long progressTrackColor() {
        return color10;
    }

    public static final long rankText() {
        return color12;
    }

    public static final long rankTextColor() {
        return color12;
    }

    public static final long screenBackground() {
        return color15;
    }

    public static final long secondDefaultColor() {
        return color36;
    }

    public static final long secondaryText() {
        return color21;
    }

    public static final long secondaryTextColor() {
        return color21;
    }

    public static final long sectionTitleColor() {
        return color12;
    }

    public static final long selectedBorder() {
        return color5;
    }

    public static final long shadowColor() {
        return color46;
    }

    public static final long subtitleColor() {
        return color21;
    }

    public static final long successBackground() {
        return color80;
    }

    public static final long successContent() {
        return color27;
    }

    public static final long surface() {
        return color67;
    }

    public static final long surfaceColor() {
        return color67;
    }

    public static final long textColor() {
        return color12;
    }

    public static final long textPrimary() {
        return color12;
    }

    public static final long textSecondary() {
        return color21;
    }

    public static final long textTitle() {
        return color12;
    }

    public static final long thirdDefaultColor() {
        return color38;
    }

    public static final long titleColor() {
        return color12;
    }

    public static final long titleText() {
        return color12;
    }

    public static final long titleTextColor() {
        return color12;
    }

    public static final long todayEnd() {
        return color77;
    }

    public static final long todayMid() {
        return color32;
    }

    public static final long todayStart() {
        return color76;
    }

    public static final long toolbarBackground() {
        return color67;
    }

    public static final long topBarColor() {
        return color67;
    }

    public static final long uncheckedColor() {
        return color20;
    }

    public static final long weeklyTodayEnd() {
        return color77;
    }

    public static final long weeklyTodayMid() {
        return color32;
    }

    public static final long weeklyTodayStart() {
        return color76;
    }
}
