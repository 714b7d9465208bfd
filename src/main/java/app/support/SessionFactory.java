package app.support;

public abstract class SessionFactory {
  /**
   * Forwards groupId and id unchanged to MainGraphDirections.
   */
  public static ItemDirections create(String groupId, int id) {
    return MainGraphDirections.itemDirections(groupId, id);
  }
}
