/*
 * Holds one static factory that returns a new StringArgsDirections2 from two strings.
 */
package app.support;

public abstract class MarketplaceStoreProductDetailV2Directions {
    public static StringArgsDirections2 create(String host, String port) {
        return new StringArgsDirections2(host, port);
    }
}
