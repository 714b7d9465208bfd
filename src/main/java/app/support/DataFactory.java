/*
 * Static factory that wraps a product id in a new SingleStringDirections5.
 */
package app.support;

public abstract class DataFactory {
    public static SingleStringDirections5 create(String productId) {
        return new SingleStringDirections5(productId);
    }
}
