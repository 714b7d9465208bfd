package app.support;

public final class LoadLeaderboardInfoEvent extends FawazeerLeaderboardEvent {

    /**
     * The one shared instance. The private constructor passes null to the superclass.
     */
    public static final LoadLeaderboardInfoEvent INSTANCE = new LoadLeaderboardInfoEvent();

    private LoadLeaderboardInfoEvent() {
        super(null);
    }
}
