package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource

/**
 * The remittance identity form's trailing icons, one a field: the fields that open a picker (ID
 * type, issue date, expiry date) show the down arrow of a pick list; the typed fields show none.
 * The confirm dialog's button labels: lambda1 the confirm label (PrimaryButtonContent), lambda2
 * the cancel label (SecondaryButtonContent), as the dialog draws them.
 */
object ComposableSingletons6 {
    private val pickerIcon: @Composable () -> Unit = {
        Icon(painterResource(DrawableRes.icon_arrow_down), contentDescription = null)
    }
    private val noIcon: @Composable () -> Unit = {}

    val idTypeIcon = pickerIcon
    val idNumberIcon = noIcon
    val placeOfIssueIcon = noIcon
    val issueDateIcon = pickerIcon
    val expiryDateIcon = pickerIcon

    val lambda1: @Composable RowScope.() -> Unit = { Text(stringResource(StringRes.confirm)) }
    val lambda2: @Composable RowScope.() -> Unit = { Text(stringResource(StringRes.cancel)) }
}
