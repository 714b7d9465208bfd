package app.support;

import io.swagger.client.model.MarketplaceTransaction;

/**
 * Carries either a transaction or a message, depending on the constructor used.
 */
public class TransactionException2 extends NamedBase {

  private MarketplaceTransaction transaction;

  /**
   * Constructor for TransactionException2.
   *
   * @param trx MarketplaceTransaction
   */
  public TransactionException2(MarketplaceTransaction trx) {
    // Sets no message. A message-only instance leaves the transaction null.
    this.transaction = trx;
  }

  public TransactionException2(String msg) {
    super(msg);
  }

  public MarketplaceTransaction getTransaction() {
    return transaction;
  }
}
