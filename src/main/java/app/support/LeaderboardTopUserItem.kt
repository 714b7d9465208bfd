package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser

/**
 * The current user's row in the card pinned under the list; the caller's modifier goes on the row.
 */
@Composable
fun LeaderboardTopUserItem(modifier: Modifier, topUser: FawazeerLeaderboardTopUser) {
    Column(modifier = modifier) {
        with(TopUserRow(topUser)) { Content() }
    }
}
