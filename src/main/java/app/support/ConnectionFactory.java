/*
 * Static factory that builds TransactionFilterDirections from a currency, a limit type and an
 * all-limits flag.
 */
package app.support;

public abstract class ConnectionFactory {
  public static TransactionFilterDirections create(String currency, int limitType,
      boolean allLimits) {

    return new TransactionFilterDirections(currency, limitType, allLimits);
  }
}
