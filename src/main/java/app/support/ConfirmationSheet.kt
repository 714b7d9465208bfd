/*
 * Shows bottom-sheet content that asks the user to choose one of two options and then confirm. A
 * single remembered boolean drives both option rows as a radio pair: the first row is checked when
 * it is true, the second when it is false, and clicking a row sets it to match. Switching rows
 * reports nothing to the caller; only the confirm button calls onToggle, with the current choice.
 * The layout is a header, then a padded column holding the image, title, description and both
 * rows, then the button. Sizes come from dimension resources.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun ConfirmationSheet(
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit = {}
) {
    // Starts as true, so the first option is preselected; remember keeps the choice across
    // recompositions.
    var isConfirmed by remember { mutableStateOf(true) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SheetHeader()
        // Only this inner column is padded horizontally; the header and the button sit outside it.
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.sheet_horizontal_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.sheet_image),
                contentDescription = aHf.a(68113)
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.image_bottom_spacing)))

            // Each dimen's dp number is reused as sp, so a 16dp resource becomes 16sp text and
            // follows the user's font scale.
            Text(
                text = stringResource(id = R.string.sheet_title),
                modifier = Modifier.wrapContentWidth(),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = ColorPalette3.titleText(),
                    fontSize = dimensionResource(id = R.dimen.title_text_size).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = R.dimen.title_line_height).value.sp
                )
            )

            Text(
                text = stringResource(id = R.string.sheet_description),
                modifier = Modifier.wrapContentWidth(),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette3.bodyText(),
                    fontSize = dimensionResource(id = R.dimen.body_text_size).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = R.dimen.body_line_height).value.sp
                )
            )


            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.option_spacing)))

            // Both rows derive checked from the one flag, so exactly one of them is checked at any
            // time.
            app.support.ActionRow.drawActionRow(
                title = stringResource(id = R.string.first_option_title),
                subtitle = stringResource(id = R.string.first_option_description),
                checked = isConfirmed
            ) {
                isConfirmed = true
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.option_spacing)))

            // For example, tapping this row sets the flag to false, which unchecks the first row
            // on the next recomposition.
            app.support.ActionRow.drawActionRow(
                title = stringResource(id = R.string.second_option_title),
                subtitle = stringResource(id = R.string.second_option_description),
                checked = isConfirmed.not()
            ) {
                isConfirmed = false
            }
        }


        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.button_top_spacing)))

        // The flag is read when the button is clicked, so onToggle receives whichever row was
        // selected last, or true if none was tapped.
        app.support.ActionButton3(
            text = stringResource(id = R.string.confirm_button),
            onClickButton = {
                onToggle(isConfirmed)
            }
        )
    }
}
