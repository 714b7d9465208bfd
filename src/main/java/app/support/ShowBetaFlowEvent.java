/*
 * Immutable event carrying one boolean, fixed at construction and read with getEnabled.
 */
package app.support;

public class ShowBetaFlowEvent {

  private final boolean enabled;

  public ShowBetaFlowEvent(boolean value) {
    this.enabled = value;
  }

  public boolean getEnabled() {
    return enabled;
  }
}
