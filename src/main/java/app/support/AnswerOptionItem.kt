/*
 * Holds one answer option row of a question and derives from its status the six colours the row
 * draws with and whether the row can be toggled as a multi-choice option. The style is computed
 * once per instance from the status alone, so the colours change only when a new item is built,
 * for example with copy. The two typealiases at the end expose the same types under the names the
 * option code reads them by.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer
import sa.com.brasafen.ui.fawazeer.question.answers.FawazeerAnswerOptionStatus

/**
 * Neither style nor isMultiChoice reads isSelected or answer; locked only gates isMultiChoice.
 */
data class AnswerOptionItem(
    val status: FawazeerAnswerOptionStatus,
    val text: String,
    val isSelected: Boolean,
    val answer: FawazeerAnswer,
    private val locked: Boolean,
) {
    /**
     * The when is an expression with no else, so it must cover every status and a new status will
     * not compile until it gets a branch here; default and multi statuses share one scheme, as do
     * the two waiting statuses.
     */
    val style =
        when (status) {
            FawazeerAnswerOptionStatus.UNSELECTED_DEFAULT,
            FawazeerAnswerOptionStatus.UNSELECTED_MULTI,
            ->
                ColorScheme(
                    disabled = ColorPalette.grey84,
                    secondary = ColorPalette.white,
                    primary = ColorPalette.neutralsDarkestGreyCharcoal,
                    error = ColorPalette.white,
                    onPrimary = ColorPalette.neutralsDarkestGreyCharcoal,
                    tertiary = ColorPalette.neutralsGrey2,
                )

            // Compared with the unselected default, only disabled, onPrimary and tertiary change,
            // and all three turn green.
            FawazeerAnswerOptionStatus.UNSELECTED_RIGHT ->
                ColorScheme(
                    disabled = ColorPalette.green50,
                    secondary = ColorPalette.white,
                    primary = ColorPalette.neutralsDarkestGreyCharcoal,
                    error = ColorPalette.white,
                    onPrimary = ColorPalette.green52,
                    tertiary = ColorPalette.green52,
                )
            // This keeps the same green disabled colour as unselected right; only onPrimary and
            // tertiary turn red.
            FawazeerAnswerOptionStatus.UNSELECTED_WRONG ->
                ColorScheme(
                    disabled = ColorPalette.green50,
                    secondary = ColorPalette.white,
                    primary = ColorPalette.neutralsDarkestGreyCharcoal,
                    error = ColorPalette.white,
                    onPrimary = ColorPalette.red16,
                    tertiary = ColorPalette.red16,
                )
            // Selected options that are not yet judged use the blue scheme, with secondary and
            // error both set to blue6.
            FawazeerAnswerOptionStatus.SELECTED_DEFAULT,
            FawazeerAnswerOptionStatus.SELECTED_MULTI,
            ->
                ColorScheme(
                    disabled = ColorPalette.blue39,
                    secondary = ColorPalette.blue6,
                    primary = ColorPalette.blue40,
                    error = ColorPalette.blue6,
                    onPrimary = ColorPalette.blue40,
                    tertiary = ColorPalette.blue39,
                )

            // Only the two judged selected schemes use white for tertiary; every other scheme uses
            // a coloured tertiary.
            FawazeerAnswerOptionStatus.SELECTED_RIGHT ->
                ColorScheme(
                    disabled = ColorPalette.green52,
                    secondary = ColorPalette.greenLight,
                    primary = ColorPalette.green52,
                    error = ColorPalette.green52,
                    onPrimary = ColorPalette.green52,
                    tertiary = ColorPalette.white,
                )

            FawazeerAnswerOptionStatus.SELECTED_WRONG ->
                ColorScheme(
                    disabled = ColorPalette.red16,
                    secondary = ColorPalette.redLight,
                    primary = ColorPalette.red16,
                    error = ColorPalette.red16,
                    onPrimary = ColorPalette.red16,
                    tertiary = ColorPalette.white,
                )

            // Single and multi waiting statuses share the orange scheme.
            FawazeerAnswerOptionStatus.SELECTED_WAITING,
            FawazeerAnswerOptionStatus.SELECTED_WAITING_MULTI,
            ->
                ColorScheme(
                    disabled = ColorPalette.orange33,
                    secondary = ColorPalette.orange39,
                    primary = ColorPalette.orangeDark,
                    error = ColorPalette.orange39,
                    onPrimary = ColorPalette.orangeDark,
                    tertiary = ColorPalette.orange33,
                )
        }

    /**
     * This is true only for an unlocked option whose status is a default or multi status, selected
     * or not; any right, wrong or waiting status, or locked set to true, gives false. For example,
     * SELECTED_MULTI with locked false gives true, and the same status with locked true gives
     * false.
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

/** The name the question view model and the option composables read an option row under. */
typealias AnswerOptionState = AnswerOptionItem

/** The name the option composables read an option row's colours under. */
typealias AnswerOptionColors = ColorScheme
