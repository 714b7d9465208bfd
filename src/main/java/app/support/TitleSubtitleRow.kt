/*
 * Composable row showing a fixed title string on the left and the mobile number string on the
 * right, vertically centred on a white, full-width strip with medium padding. It is an extension
 * on ColumnScope, so it can only be called inside a Column.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle

object TitleSubtitleRow {
    @Composable
    fun ColumnScope.compose() {
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.large))
                    .weight(1f),
                text = stringResource(id = R.string.rowTitle),
                color = ColorPalette3.primaryTextColor(),
                style = AppTheme.typography().titleSmall.copy(
                    platformStyle = PlatformTextStyle(true)
                )
            )

            Text(
                text = stringResource(id = R.string.mobileNumber),
                color = ColorPalette3.secondaryTextColor(),
                style = AppTheme.typography().bodyMedium.copy(
                    platformStyle = PlatformTextStyle(true)
                )
            )
        }
    }
}
