package app.support;

/**
 * The single shared instance. The private constructor passes null to the base.
 */
public final class EmptyMarker4 extends NonInstantiable4 {
  public static final EmptyMarker4 INSTANCE = new EmptyMarker4();

  private EmptyMarker4() {
    super(null);
  }
}
