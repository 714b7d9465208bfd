package app.support;

/**
 * The leaderboard event that closes the rewards bottom sheet; the one shared instance.
 */
public final class CloseRewardBottomSheetEvent extends FawazeerLeaderboardEvent {
    public static final CloseRewardBottomSheetEvent INSTANCE = new CloseRewardBottomSheetEvent();

    private CloseRewardBottomSheetEvent() {
        super(null);
    }
}
