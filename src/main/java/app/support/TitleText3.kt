/*
 * Provides a row-scoped composable that draws the title string resource as centered white bold
 * text in the title font.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object TitleText3 {
    @Composable
    fun RowScope.renderTitle() {
        // includeFontPadding keeps the font's extra top and bottom padding in addition to the 24
        // sp line height.
        Text(text = stringResource(id = StringRes.titleText), style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(FontRes.titleFont)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true)
        ) )
    }
}
