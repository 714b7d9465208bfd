package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer
import sa.com.brasafen.ui.fawazeer.question.answers.FawazeerAnswerOptionStatus

/**
 * One answer option row; its colours and whether it acts as multi-choice depend only on status and
 * locked.
 */
data class AnswerOptionItem(
    val status: FawazeerAnswerOptionStatus,
    val text: String,
    val isSelected: Boolean,
    val answer: FawazeerAnswer,
    private val locked: Boolean,
) {
    /**
     * This when has no else branch, so adding a status value will not compile until it is given a
     * colour scheme.
     */
    val style =
        when (status) {
            // Default and multi unselected rows look the same: grey tint and border on white.
            FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT,
            FawazeerAnswerOptionStatus.UNSELECTED_MULTI,
            ->
                ColorScheme(
                    tintColor = ColorPalette.grey84,
                    bgColor = ColorPalette.white,
                    textColor = ColorPalette.neutralsDarkestGreyCharcoal,
                    rightIconTintColor = ColorPalette.white,
                    checkedIconTintColor = ColorPalette.neutralsDarkestGreyCharcoal,
                    borderColor = ColorPalette.neutralsGrey2,
                )

            FawazeerAnswerOptionStatus.UNSELECTED_RIGHT ->
                ColorScheme(
                    tintColor = ColorPalette.green50,
                    bgColor = ColorPalette.white,
                    textColor = ColorPalette.neutralsDarkestGreyCharcoal,
                    rightIconTintColor = ColorPalette.white,
                    checkedIconTintColor = ColorPalette.green52,
                    borderColor = ColorPalette.green52,
                )
            // Unselected wrong keeps the green tint of unselected right but turns the check icon
            // and border red.
            FawazeerAnswerOptionStatus.UNSELECTED_WRONG ->
                ColorScheme(
                    tintColor = ColorPalette.green50,
                    bgColor = ColorPalette.white,
                    textColor = ColorPalette.neutralsDarkestGreyCharcoal,
                    rightIconTintColor = ColorPalette.white,
                    checkedIconTintColor = ColorPalette.red16,
                    borderColor = ColorPalette.red16,
                )
            // Default and multi selected rows share the blue scheme, so the look alone does not
            // tell the two modes apart.
            FawazeerAnswerOptionStatus.SELECTED_DEFAULT,
            FawazeerAnswerOptionStatus.SELECTED_MULTI,
            ->
                ColorScheme(
                    tintColor = ColorPalette.blue39,
                    bgColor = ColorPalette.blue6,
                    textColor = ColorPalette.blue40,
                    rightIconTintColor = ColorPalette.blue6,
                    checkedIconTintColor = ColorPalette.blue40,
                    borderColor = ColorPalette.blue39,
                )

            // Selected results use a white border, so only the light fill and coloured text mark
            // the row.
            FawazeerAnswerOptionStatus.SELECTED_RIGHT ->
                ColorScheme(
                    tintColor = ColorPalette.green52,
                    bgColor = ColorPalette.greenLight,
                    textColor = ColorPalette.green52,
                    rightIconTintColor = ColorPalette.green52,
                    checkedIconTintColor = ColorPalette.green52,
                    borderColor = ColorPalette.white,
                )

            FawazeerAnswerOptionStatus.SELECTED_WRONG ->
                ColorScheme(
                    tintColor = ColorPalette.red16,
                    bgColor = ColorPalette.redLight,
                    textColor = ColorPalette.red16,
                    rightIconTintColor = ColorPalette.red16,
                    checkedIconTintColor = ColorPalette.red16,
                    borderColor = ColorPalette.white,
                )

            // Both waiting states share one orange scheme.
            FawazeerAnswerOptionStatus.SELECTED_WAITING,
            FawazeerAnswerOptionStatus.SELECTED_WAITING_MULTI,
            ->
                ColorScheme(
                    tintColor = ColorPalette.orange33,
                    bgColor = ColorPalette.orange39,
                    textColor = ColorPalette.orangeDark,
                    rightIconTintColor = ColorPalette.orange39,
                    checkedIconTintColor = ColorPalette.orangeDark,
                    borderColor = ColorPalette.orange33,
                )
        }

    /**
     * This is true only when the row is not locked and the status is a default or multi one.
     * Right, wrong and waiting statuses always give false.
     */
    val isMultiChoice =
        !locked &&
            (
                status == FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT ||
                    status == FawazeerAnswerOptionStatus.SELECTED_DEFAULT ||
                    status == FawazeerAnswerOptionStatus.UNSELECTED_MULTI ||
                    status == FawazeerAnswerOptionStatus.SELECTED_MULTI
            )
}
