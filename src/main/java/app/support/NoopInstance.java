/*
 * A stateless AbstractHelper2 subclass, available only as the shared INSTANCE singleton.
 */
package app.support;

public final class NoopInstance extends AbstractHelper2 {

  public static final NoopInstance INSTANCE = new NoopInstance();

  private NoopInstance() {
    super();
  }

}
