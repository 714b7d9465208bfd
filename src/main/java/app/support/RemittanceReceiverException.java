/*
 * Exception that carries a remittance receiver or only a message. The message constructor leaves
 * the receiver null.
 */
package app.support;

import io.swagger.client.model.RemittanceReceiver;

@SuppressWarnings("serial")
public class RemittanceReceiverException extends NamedBase {
  private RemittanceReceiver receiver;

  public RemittanceReceiverException(RemittanceReceiver receiver) {
    this.receiver = receiver;
  }
  
  public RemittanceReceiverException(String message) {
    super(message);
  }

  public RemittanceReceiver getReceiver() {
    return receiver;
  }
}
