/*
 * Defines an error type holding either a message or an enabled flag; the message constructor
 * leaves the flag false.
 */
package app.support;

public class StatusError extends NamedBase {
  private boolean enabled;

  public StatusError(String statusErrMsg) {
    super(statusErrMsg);
  }

  public StatusError(boolean isEnabled) {
    enabled = isEnabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
