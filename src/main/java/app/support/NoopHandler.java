/*
 * Shared single instance of an AbstractHelper subclass that adds no behaviour.
 */
package app.support;

public final class NoopHandler extends AbstractHelper {
  public static final NoopHandler INSTANCE = new NoopHandler();

  private NoopHandler() {
    super();
  }
}
