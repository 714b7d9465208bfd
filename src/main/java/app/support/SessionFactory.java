package app.support;

public abstract class SessionFactory {
  /**
   * Forwards groupId and id unchanged to NavDirectionsFactory12.
   */
  public static ItemDirections create(String groupId, int id) {
    return NavDirectionsFactory12.itemDirections(groupId, id);
  }
}
