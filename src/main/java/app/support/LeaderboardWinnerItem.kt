package app.support

import androidx.compose.runtime.Composable

/**
 * The winner's item at the top of the list: the reward section for the state's leaderboard info;
 * tapping the reward card calls onClick.
 */
@Composable
fun WinnerBadgeContent(state: LeaderboardState, onClick: () -> Unit) {
    RewardSection(
        onRewardInfoClicked = onClick,
        leaderboardInfo = state.leaderboardInfo,
    )
}
