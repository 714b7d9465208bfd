/*
 * Shows a search box that only looks like an input. The field is disabled and read-only and
 * ignores edits, so it displays searchText, or the placeholder, next to a search icon but never
 * accepts typing.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    searchText: String
) {
    FilledTextField(
        text = searchText,
        onValueChange = {  },
        modifier = modifier,
        enabled = false,
        isError = false,
        leadingIcon = {
            Image(
                painter = painterResource(id = R.drawable.search_form),
                modifier = Modifier.size(22.dp),
                contentDescription = null
            )
        },
        placeholder = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.bodyMedium,
                color = ColorPalette3.placeholderColor(),
                text = stringResource(id = R.string.alhumdullah_search_field_cd)
            )
        },
        readOnly = true,
    )
}
