package app.support;

public interface StatusMessage extends BaseContract {
  /**
   * Returns the status payload carried by this message.
   */
  StatusPayload getStatus();
}
