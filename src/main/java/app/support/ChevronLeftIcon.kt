package app.support

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The back chevron of a screen's top-start back button (ExceedTriesNumberScreen).
 */
@Composable
fun ChevronLeftIcon() {
    Icon(painter = painterResource(R.drawable.ic_nav_back), contentDescription = null)
}
