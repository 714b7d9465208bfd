package app.support

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The beneficiary city field's defaults: its trailing icon, the down arrow that marks it as a
 * pick list.
 */
object CityFieldDefaults {
    val trailingIcon: @Composable () -> Unit = {
        Icon(painterResource(DrawableRes.icon_arrow_down), contentDescription = null)
    }
}
