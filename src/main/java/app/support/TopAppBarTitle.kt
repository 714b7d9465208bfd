/*
 * Renders the top app bar title as bold text in a dedicated font. The text comes from the shared
 * config state, so the title changes when the config does.
 */
package app.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig

class TopAppBarTitle(private val configState: MutableState<FawazeerTopAppBarConfig>) {
    @Composable
    fun Content() {
        // Reading configState.value during composition recomposes this Text whenever the title
        // changes.
        Text(
            text = configState.value.title,
            fontSize = dimensionResource(id = R.dimen.top_app_bar_title_size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.top_app_bar_title_font)),
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = true),
            ),
        )
    }
}
