/*
 * NamedBase subclass that carries either a business payment transaction or a name, depending on
 * which constructor built it.
 */
package app.support;

import io.swagger.client.model.BusinessPaymentTransaction;

public class BusinessPaymentError extends NamedBase {

  private BusinessPaymentTransaction transaction;

  /**
   * The NamedBase part is set up by its no-argument constructor, and the transaction is kept as
   * given.
   */
  public BusinessPaymentError(BusinessPaymentTransaction transaction) {
    this.transaction = transaction;
  }

  /**
   * Built this way, the transaction field stays null.
   */
  public BusinessPaymentError(String name) {
    super(name);
  }

  public BusinessPaymentTransaction getTransaction() {
    return transaction;
  }
}
