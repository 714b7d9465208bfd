/*
 * Static factory that builds StringArgDirections2 from a transaction id.
 */
package app.support;

public abstract class StringArgDirectionsFactory {
  public static StringArgDirections2 create(String transactionId) {
    return new StringArgDirections2(transactionId);
  }
}
