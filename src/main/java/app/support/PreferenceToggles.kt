/*
 * Builds a settings screen with a bold title above four labelled switches. Each switch's on/off
 * value is held in its own remembered state inside SettingsScreen, and ToggleRow only displays the
 * value and reports taps. Because that state lives only in remember, it lasts across
 * recompositions but starts again at false whenever the screen leaves and re-enters composition.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun SettingsScreen(modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title's size and line height take the numeric value of a dimension resource and use
        // it as sp, so a dimension of 20 becomes 20.sp.
        Text(text = stringResource(R.string.settings_title), style = TextStyle(fontSize = dimensionResource(R.dimen.setting_title_text_size).value.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.cairo_bold)), lineHeight = dimensionResource(R.dimen.setting_title_line_height).value.sp, platformStyle = PlatformTextStyle(includeFontPadding = true), color = ColorPalette3.titleColor()))
        // The onCheckedChange lambda writes the new value back into this state; without that write
        // the switch would return to its old position on the next recomposition.
        var value by remember { mutableStateOf(false) }
        ToggleRow(title = stringResource(id = R.string.biometric_permission), subtitle = stringResource(id = R.string.biometric_permission_message), modifier = Modifier.padding(top = dimensionResource(id = R.dimen.setting_space_12)), checked = value, onCheckedChange = { value = it })
        var value2 by remember { mutableStateOf(false) }
        ToggleRow(title = stringResource(id = R.string.hide_amount), subtitle = stringResource(id = R.string.hide_amount_message), modifier = Modifier.padding(top = dimensionResource(id = R.dimen.setting_space_10)), checked = value2, onCheckedChange = { value2 = it })
        var value3 by remember { mutableStateOf(false) }
        ToggleRow(title = stringResource(id = R.string.biometric_permission_request), subtitle = stringResource(id = R.string.biometric_permission_request_message), modifier = Modifier.padding(top = dimensionResource(id = R.dimen.setting_space_10)), checked = value3, onCheckedChange = { value3 = it })
        // Remembered but not bound to any toggle
        val unusedState = remember { mutableStateOf(false) }
        var value4 by remember { mutableStateOf(false) }
        ToggleRow(title = stringResource(id = R.string.backup_title), subtitle = stringResource(id = R.string.auto_backup_message), modifier = Modifier.padding(top = dimensionResource(id = R.dimen.setting_space_10)), checked = value4, onCheckedChange = { value4 = it })
    }
}

/**
 * Stateless row: the caller owns the checked value and must update it in onCheckedChange for the
 * switch to move.
 */
@Composable
fun ToggleRow(title: String, subtitle: String, modifier: Modifier = Modifier, checked: Boolean = false, onCheckedChange: (Boolean) -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so padding passed in is applied before
    // the row takes the full width.
    Surface(modifier = modifier.fillMaxWidth(), color = ColorPalette3.surfaceColor()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the switch does not need, keeping the
            // switch at its natural size at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title)
                Text(text = subtitle)
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
