package app.support

import androidx.compose.runtime.Composable

/**
 * The list's help item: the leaderboard banner (its image URL is the state's message) over the
 * instructions; tapping the banner calls onClick.
 */
@Composable
fun GameDailyTasksHelp(state: LeaderboardState, onClick: () -> Unit) {
    PromoBanner(
        imageUrl = state.message,
        onBannerClick = onClick,
    )
}
