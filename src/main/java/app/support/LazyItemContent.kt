/*
 * Holds a click action and a LeaderboardState, and emits RewardSection in a lazy list item using
 * the state's leaderboardInfo.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContent(private val action: () -> Unit, private val item: LeaderboardState) {

    @Composable
    fun renderContent(scope: LazyItemScope) {
        with(scope) {
            RewardSection(
                onRewardInfoClicked = action,
                leaderboardInfo = item.leaderboardInfo,
            )
        }
    }
}
