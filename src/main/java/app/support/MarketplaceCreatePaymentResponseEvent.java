/*
 * Event holding either a MarketplaceTransaction or, from the String constructor, a message handed
 * to NamedBase. In the message case getTransaction returns null.
 */
package app.support;

import io.swagger.client.model.MarketplaceTransaction;

public class MarketplaceCreatePaymentResponseEvent extends NamedBase {

  private MarketplaceTransaction transaction;

  /**
   * Constructor for MarketplaceCreatePaymentResponseEvent.
   *
   * @param trx MarketplaceTransaction
   */
  public MarketplaceCreatePaymentResponseEvent(MarketplaceTransaction trx) {
    this.transaction = trx;
  }

  public MarketplaceCreatePaymentResponseEvent(String msg) {
    super(msg);
  }

  public MarketplaceTransaction getTransaction() {
    return transaction;
  }
}
