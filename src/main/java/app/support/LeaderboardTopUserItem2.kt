package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser

/**
 * Lazy-list item for one top user. A null user renders nothing.
 */
class LeaderboardTopUserItem2(
    private val user: FawazeerLeaderboardTopUser?
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        // The receiver scope is not used; only the user decides output.
        if (user != null) {
            LeaderboardComposables.TopUserCard2(user)
        }
    }
}
