package app.support;

public final class LoadLeaderboardRewardsEvent extends FawazeerLeaderboardEvent {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final LoadLeaderboardRewardsEvent INSTANCE = new LoadLeaderboardRewardsEvent();

    private LoadLeaderboardRewardsEvent () {
        super(null);
    }
}
