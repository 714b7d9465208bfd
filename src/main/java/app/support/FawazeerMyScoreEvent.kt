package app.support

/**
 * What the my-score screen asks of FawazeerMyScoreViewModel.
 */
sealed class FawazeerMyScoreEvent {
    data object GetMyScore : FawazeerMyScoreEvent()
    data object OnScreenShotShared : FawazeerMyScoreEvent()
    data object OnShareClicked : FawazeerMyScoreEvent()
    data object OnRetryClicked : FawazeerMyScoreEvent()
    data object GetWinnerBadge : FawazeerMyScoreEvent()
    data object OnCloseWinnerBadge : FawazeerMyScoreEvent()
}
