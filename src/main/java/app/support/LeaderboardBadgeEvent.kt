package app.support

/**
 * What the leaderboard badge sheet asks of LeaderboardBadgeViewModel.
 */
sealed class LeaderboardBadgeEvent {
    data object OnScreenShotShared : LeaderboardBadgeEvent()
    data object OnShareClicked : LeaderboardBadgeEvent()
}
