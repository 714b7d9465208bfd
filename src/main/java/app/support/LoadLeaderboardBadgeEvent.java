package app.support;

public final class LoadLeaderboardBadgeEvent extends PickerBase {
  /**
   * Singleton. The private constructor allows no other instance.
   */
  public static final LoadLeaderboardBadgeEvent INSTANCE = new LoadLeaderboardBadgeEvent();

  private LoadLeaderboardBadgeEvent() {
    super();
  }
}
