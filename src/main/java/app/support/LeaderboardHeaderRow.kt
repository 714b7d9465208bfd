package app.support

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

/**
 * Column captions over the leaderboard rows: rank, name and score, in the order TopUserItem lays
 * them out. Only the name caption takes spare width.
 */
@Composable
fun LeaderboardHeaderRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.row_vertical_padding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.rank_label),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.text_horizontal_padding)),
            color = ColorPalette3.primaryTextColor(),
            style = AppTheme.typography().bodySmall,
        )
        Text(
            text = stringResource(R.string.name_label),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.name_horizontal_padding))
                .weight(1f),
            color = ColorPalette3.primaryTextColor(),
            style = AppTheme.typography().bodySmall,
        )
        Text(
            text = stringResource(R.string.score_label),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.text_horizontal_padding)),
            color = ColorPalette3.primaryTextColor(),
            style = AppTheme.typography().bodySmall,
        )
    }
}
