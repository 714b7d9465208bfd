/*
 * Composable lambda object that draws a bold title using string, dimension and font resources. The
 * dimension's numeric value is reused as the font size in sp, so a 20dp resource gives 20sp text.
 */
package app.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TitleTextComposable : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(StringRes.title_text),
            fontSize = dimensionResource(DimenRes.title_text_size).value.sp,
            fontFamily = FontFamily(Font(FontRes.title_font)),
            fontWeight = FontWeight.Bold
        )
    }
}
