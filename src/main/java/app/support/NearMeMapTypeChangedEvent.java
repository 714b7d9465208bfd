package app.support;

/**
 * Posted on the EventBus when the near-me tabs switch to another place type while the map shows;
 * the map screen reloads its places for that type.
 */
public class NearMeMapTypeChangedEvent {
  private final int type;

  public NearMeMapTypeChangedEvent(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
