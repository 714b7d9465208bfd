/*
 * Exception that carries a business payment transaction or only a message. The message constructor
 * leaves the transaction null.
 */
package app.support;

import io.swagger.client.model.BusinessPaymentTransaction;

@SuppressWarnings("serial")
public class BusinessPaymentException extends NamedBase {
  private BusinessPaymentTransaction tx;

  public BusinessPaymentException(BusinessPaymentTransaction tx) {
    this.tx = tx;
  }
  
  public BusinessPaymentException(String message) {
    super(message);
  }

  public BusinessPaymentTransaction getTransaction() {
    return tx;
  }
}
