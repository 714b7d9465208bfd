/*
 * Renders a list of quiz answer options with Jetpack Compose. drawAnswerList draws an optional
 * title and multi-choice hint, then one drawAnswerItem per AnswerOptionState. Each item nests a
 * padded clickable box, an inner colored and bordered box, and a row. The row holds a status
 * marker from drawOptionIcon and a label from drawOptionText, whose style comes from textStyleFor.
 * A click goes through performClickWithHaptic, which runs the callback and then a haptic pulse. In
 * drawAnswerList, that callback passes the option's answer to onSelect.
 */
@file:JvmName("AnswerOptionComposables")

package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer
import sa.com.brasafen.ui.fawazeer.question.answers.FawazeerAnswerOptionStatus

/**
 * Weight and font file both depend on whether status.name contains the string returned by
 * StringTable.decode(78894): a match gives Normal weight with FontRes.regular, otherwise Medium
 * with FontRes.medium. Dimension values are reused as sp numbers, so a 16dp resource becomes 16sp.
 * The function must be composable because dimensionResource reads from the composition.
 * PlatformTextStyle(true) turns on font padding.
 */
@Composable
private fun textStyleFor(color: Color, status: FawazeerAnswerOptionStatus): TextStyle =
    TextStyle(
        color = color,
        fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
        fontWeight = if (status.name.contains(StringTable.decode(78894))) FontWeight.Normal else FontWeight.Medium,
        fontFamily = FontFamily(Font(if (status.name.contains(StringTable.decode(78894))) FontRes.regular else FontRes.medium)),
        lineHeight = dimensionResource(DimenRes.bodyLineHeight).value.sp,
        platformStyle = PlatformTextStyle(true)
    )

/** Option marker: a small rounded square in the given colors with a check or cross icon
 *  depending on [AnswerOptionState.status]. */
@Composable
fun drawOptionIcon(option: AnswerOptionState, colors: AnswerOptionColors) {
    // The marker is kept in a lambda so it can be invoked inside the Box content scope below,
    // after the box's size, fill and border are set.
    val icon: @Composable () -> Unit = {
        when (option.status) {
            // These four statuses get a check mark tinted with onPrimary; the padding reuses the
            // marker corner radius dimension.
            FawazeerAnswerOptionStatus.UNSELECTED_RIGHT,
            FawazeerAnswerOptionStatus.SELECTED_RIGHT,
            FawazeerAnswerOptionStatus.SELECTED_MULTI,
            FawazeerAnswerOptionStatus.SELECTED_WAITING_MULTI ->
                Icon(
                    imageVector = Icons.Filled.Done,
                    contentDescription = stringResource(StringRes.doneIconDescription),
                    modifier = Modifier.padding(dimensionResource(DimenRes.markerCornerRadius)),
                    tint = colors.onPrimary
                )

            // The two wrong statuses get a cross icon with the same tint and padding as the check
            // mark.
            FawazeerAnswerOptionStatus.UNSELECTED_WRONG,
            FawazeerAnswerOptionStatus.SELECTED_WRONG ->
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = stringResource(StringRes.clearIconDescription),
                    modifier = Modifier.padding(dimensionResource(DimenRes.markerCornerRadius)),
                    tint = colors.onPrimary
                )

            else -> Unit // other states have no marker
        }
    }

    // The marker is a fixed markerSize square filled with colors.error and outlined with
    // colors.disabled. Background and border share one rounded shape, so the outline follows the
    // fill.
    Box(
        modifier = Modifier
            .size(dimensionResource(DimenRes.markerSize))
            .background(
                color = colors.error,
                shape = RoundedCornerShape(dimensionResource(DimenRes.markerCornerRadius))
            )
            .border(
                width = dimensionResource(DimenRes.borderWidth),
                color = colors.disabled,
                shape = RoundedCornerShape(dimensionResource(DimenRes.markerCornerRadius))
            )
            .wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.Center
    ) {
        icon()
    }
}

/** Option label, centered in a full-width box. */
@Composable
fun drawOptionText(option: AnswerOptionState, text: String) {
    // In the item's Row this box fills the width left after the marker, so the label is centered
    // in the remaining space.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(text = text, style = textStyleFor(option.style.primary, option.status))
    }
}

/** Fires the click (if any) and a short haptic pulse. */
private fun performClickWithHaptic(onClick: (() -> Unit)?, feedback: HapticFeedback) {
    // The callback runs before the haptic pulse; a null onClick still produces the pulse.
    onClick?.invoke()
    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
}

/**
 * A single answer row: the option's marker icon and label, rendered inside a clickable
 * rounded/bordered box colored by [AnswerOptionState.style].
 */
@Composable
fun drawAnswerItem(enabled: Boolean = false, option: AnswerOptionState, onClick: (() -> Unit)? = null) {
    // The haptic handle is read here during composition because the click lambda runs later,
    // outside composition, where CompositionLocals cannot be read.
    val feedback = LocalHapticFeedback.current
    // Padding comes before the size and clickable modifiers, so the itemMargin area stays outside
    // the touch target. The enabled parameter defaults to false, which leaves the item
    // unclickable.
    Box(
        modifier = Modifier
            .padding(dimensionResource(DimenRes.itemMargin))
            .fillMaxWidth()
            .height(dimensionResource(DimenRes.itemHeight))
            .clickable(
                enabled = enabled,
                onClick = { performClickWithHaptic(onClick, feedback) }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Background and border use the same itemCornerRadius shape. The fill uses style.secondary
        // and the outline uses style.tertiary.
        Box(
            modifier = Modifier
                .background(option.style.secondary, RoundedCornerShape(dimensionResource(DimenRes.itemCornerRadius)))
                .border(
                    width = dimensionResource(DimenRes.borderWidth),
                    color = option.style.tertiary,
                    shape = RoundedCornerShape(dimensionResource(DimenRes.itemCornerRadius))
                )
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(DimenRes.itemContentPadding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three default and waiting statuses get no marker. Any other status gets the
                // marker box, even a status that drawOptionIcon's when maps to no icon, which
                // draws an empty colored square.
                if (option.status != FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT
                    && option.status != FawazeerAnswerOptionStatus.SELECTED_DEFAULT
                    && option.status != FawazeerAnswerOptionStatus.SELECTED_WAITING
                ) {
                    drawOptionIcon(option, option.style)
                }
                // The label is drawn for every status.
                drawOptionText(option, option.text)
            }
        }
    }
}

/** The full answer list: optional header (title + multi-choice hint) then the options. */
@Composable
fun drawAnswerList(
    title: String?,
    isMultiChoice: Boolean = false,
    options: List<AnswerOptionState>,
    onSelect: (FawazeerAnswer) -> Unit
) {

    // Items stack from the top, and the header lines are centered horizontally.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The leading spacer is drawn even when there is no title.
        Spacer(modifier = Modifier.size(dimensionResource(DimenRes.sectionSpacing)))

        // The header is drawn only for a non-null title. The hint is nested inside, so
        // isMultiChoice alone, without a title, shows no hint.
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(DimenRes.sectionSpacing)),
                style = TextStyle(
                    color = ColorPalette3.titleColor(),
                    fontSize = dimensionResource(DimenRes.titleTextSize).value.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontRes.bold)),
                    lineHeight = dimensionResource(DimenRes.bodyLineHeight).value.sp,
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(true)
                )
            )
            // The hint uses the regular font at weight 400 and its own line height.
            if (isMultiChoice) {
                Text(
                    text = stringResource(StringRes.multiChoiceHint),
                    style = TextStyle(
                        color = ColorPalette3.hintColor(),
                        fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(FontRes.regular)),
                        lineHeight = dimensionResource(DimenRes.hintLineHeight).value.sp,
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(true)
                    )
                )
            }
        }

        // Options get listPadding on the start, end and bottom, and sectionSpacing on top.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(DimenRes.listPadding),
                top = dimensionResource(DimenRes.sectionSpacing),
                end = dimensionResource(DimenRes.listPadding),
                bottom = dimensionResource(DimenRes.listPadding)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // An item is clickable only when that option's own isMultiChoice is true. A click
            // calls onSelect with that option's answer.
            options.forEach { op ->
                drawAnswerItem(enabled = op.isMultiChoice, option = op, onClick = {
                    onSelect(op.answer)
                })
            }
        }
    }
}
