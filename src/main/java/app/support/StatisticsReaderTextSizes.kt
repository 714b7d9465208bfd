package app.support

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/*
 * The text sizes of a StatisticsReader under the names the typography reads, smallest name to
 * smallest size (in the base table: micro 10 sp, mini 12, tiny 14, small 16, compact 18, base 20,
 * regular 24, medium 28, regular line height 32, large 36, extra large 40, title 44, huge 52, huge
 * line height 64, display 96, display line height 112). The Java table hands each text size over
 * as its packed TextUnit long, an sp value whose low 32 bits are the float amount.
 */

private fun textSize(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp

fun StatisticsReader.microSize(): TextUnit = textSize(longStat44())
fun StatisticsReader.miniSize(): TextUnit = textSize(longStat43())
fun StatisticsReader.tinySize(): TextUnit = textSize(longStat57())
fun StatisticsReader.smallSize(): TextUnit = textSize(longStat13())
fun StatisticsReader.compactSize(): TextUnit = textSize(longStat55())
fun StatisticsReader.baseSize(): TextUnit = textSize(longStat12())
fun StatisticsReader.regularSize(): TextUnit = textSize(longStat1())
fun StatisticsReader.mediumSize(): TextUnit = textSize(longStat52())
fun StatisticsReader.regularLineHeight(): TextUnit = textSize(longStat33())
fun StatisticsReader.largeSize(): TextUnit = textSize(longStat30())
fun StatisticsReader.extraLargeSize(): TextUnit = textSize(longStat18())
fun StatisticsReader.titleSize(): TextUnit = textSize(longStat5())
fun StatisticsReader.hugeSize(): TextUnit = textSize(longStat45())
fun StatisticsReader.hugeLineHeight(): TextUnit = textSize(longStat15())
fun StatisticsReader.displaySize(): TextUnit = textSize(longStat28())
fun StatisticsReader.displayLineHeight(): TextUnit = textSize(longStat39())

/*
 * The button and loading indicator sizes the buttons read (in the base table: button height 48 dp,
 * compact padding 8, indicator 24, indicator stroke 2, icon 20, corner radius 5, label line height 24 sp;
 * and the panel sizes: content padding 16, image padding 8, body line height 24 sp).
 */
fun StatisticsReader.buttonHeight(): Dp = Dp(floatStat60())
fun StatisticsReader.compactPadding(): Dp = Dp(floatStat19())
fun StatisticsReader.progressSize(): Dp = Dp(floatStat3())
fun StatisticsReader.progressStrokeWidth(): Dp = Dp(floatStat23())
fun StatisticsReader.iconSize(): Dp = Dp(floatStat7())
fun StatisticsReader.cornerRadius(): Dp = Dp(getCornerRadius())
fun StatisticsReader.buttonLineHeight(): TextUnit = regularSize()
fun StatisticsReader.contentPadding(): Dp = Dp(floatStat54())
fun StatisticsReader.imagePadding(): Dp = Dp(floatStat19())
fun StatisticsReader.bodyLineHeight(): TextUnit = regularSize()
