/*
 * A channel filter whose matches method accepts every channel, with no condition.
 */
package app.support;

public final class AcceptAllFilter implements Predicate2 {
  AcceptAllFilter() {
  }

  @Override
  public boolean matches(NetworkChannel2 channel) {
    return true;
  }
}
