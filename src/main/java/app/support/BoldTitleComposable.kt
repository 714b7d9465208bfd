/*
 * Shows the button label string as one line of bold white 16sp text in the medium font resource.
 * It is a private RowScope extension, so it can only be placed inside a Row and only called from
 * within this file.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun RowScope.BoldTitle() {
    Text(
        stringResource(StringRes.buttonLabel),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontRes.mediumFont)),
        style =
            TextStyle(
                platformStyle =
                    PlatformTextStyle(
                        includeFontPadding = true,
                    ),
            ),
    )
}
