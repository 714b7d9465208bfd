/*
 * NamedBase exception that holds either a MoneyRequestTransaction with no message set, or a
 * message alone with the transaction left null.
 */
package app.support;

import io.swagger.client.model.MoneyRequestTransaction;

public class MoneyRequestError extends NamedBase {
  private MoneyRequestTransaction transaction;

  public MoneyRequestError(MoneyRequestTransaction transaction) {
    this.transaction = transaction;
  }

  public MoneyRequestError(String message) {
    super(message);
  }

  public MoneyRequestTransaction getTransaction() {
    return transaction;
  }

}
