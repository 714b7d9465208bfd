/*
 * NamedBase subclass holding either a gift transaction or a name. The name constructor leaves the
 * transaction null.
 */
package app.support;

import io.swagger.client.model.GiftTransaction;

public class GiftTransactionError extends NamedBase {

  private GiftTransaction transaction;

  public GiftTransactionError(GiftTransaction transaction) {
    this.transaction = transaction;
  }

  public GiftTransactionError(String name) {
    super(name);
  }

  public GiftTransaction getTransaction() {
    return transaction;
  }
}
