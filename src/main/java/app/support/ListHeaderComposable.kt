/*
 * Draws a full-width header of text for a lazy list from a string resource, on a near-white
 * background with 20 dp padding on every side, in grey 14 sp regular-weight type from a font
 * resource.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ListHeaderComposable {
    @Composable
    fun LazyItemScope.composeHeaderText() {
        // Line height is 1.5 times the font size (21 sp over 14 sp), and PlatformTextStyle(true)
        // keeps the platform's font padding.
        Text(
            text = stringResource(StringRes.listHeaderText),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFDFDFD))
                .padding(20.dp),
            style = TextStyle(
                color = Color(0xFF909A9F),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(FontRes.headerFont)),
                lineHeight = 21.sp,
                platformStyle = PlatformTextStyle(true)
            )
        )
    }
}
