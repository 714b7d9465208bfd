package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser

/**
 * Lazy-list item for one top user, the current user's card. A null user renders nothing.
 */
@Composable
fun LeaderboardTopUserItem2(topUser: FawazeerLeaderboardTopUser?) {
    if (topUser != null) {
        CurrentUserCard(topUser)
    }
}
