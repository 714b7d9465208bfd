package app.support

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The help icon of the top bar's how-to button (HowToIconButton). */
@Composable
fun TopBarIconComp() {
    Icon(painter = painterResource(DrawableRes.icHelp), contentDescription = null)
}
