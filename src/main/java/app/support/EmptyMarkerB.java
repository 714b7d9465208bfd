/*
 * Holds the sole instance in INSTANCE; the private constructor blocks any other creation.
 */
package app.support;

public final class EmptyMarkerB extends AbstractCardHelper {
  public static final EmptyMarkerB INSTANCE = new EmptyMarkerB();

  private EmptyMarkerB() {
      super();
  }
}
