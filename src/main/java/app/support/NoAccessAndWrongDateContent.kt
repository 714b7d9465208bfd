package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * The sheet for a user who cannot use the current phone number: a title and message, a contact-us
 * button and a close action under it.
 */
@Composable
fun NoAccessAndWrongDateContent(
    onContactUsClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SheetHeader()
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.sheet_horizontal_padding)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.contact_us_title),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = ColorPalette3.titleText(),
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.option_spacing)))
            Text(
                text = stringResource(id = R.string.contact_us_description),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette3.bodyText(),
                    textAlign = TextAlign.Center
                )
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.button_top_spacing)))
        ActionButton3(
            text = stringResource(id = R.string.contact_us_title),
            onClickButton = onContactUsClick
        )
        Text(
            text = stringResource(id = R.string.close),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDismissClick)
                .padding(dimensionResource(id = R.dimen.option_spacing)),
            style = MaterialTheme.typography.labelLarge.copy(
                color = ColorPalette3.linkColor(),
                textAlign = TextAlign.Center
            )
        )
    }
}
