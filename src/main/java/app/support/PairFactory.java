/*
 * Static factory passing a transaction id and a type, in that order, to GiftDetailDirections.
 */
package app.support;

public abstract class PairFactory {

    public static GiftDetailDirections create(String argTransactionId, String argType) {
        return new GiftDetailDirections(argTransactionId, argType);
    }
}
