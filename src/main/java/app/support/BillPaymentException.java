/*
 * Exception that carries an optional BillTransaction and a required flag. The bill-taking
 * constructor sets no message, and the message-only constructor leaves required false and bill
 * null.
 */
package app.support;

import io.swagger.client.model.BillTransaction;

public class BillPaymentException extends NamedBase {

  private BillTransaction bill;
  private boolean required;

  public BillPaymentException(String message) {
    super(message);
  }

  /**
   * A null Boolean throws NullPointerException when it is unboxed into required.
   */
  public BillPaymentException(String message, Boolean required) {
    super(message);
    this.required = required;
  }

  public BillPaymentException(BillTransaction bill, Boolean required) {
    this.bill = bill;
    this.required = required;
  }

  public void setBill(BillTransaction bill) {
    this.bill = bill;
  }

  public boolean isRequired() {
    return required;
  }

  public BillTransaction getBill() {
    return bill;
  }

}
