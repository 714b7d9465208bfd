package app.support;

import io.swagger.client.models.ReadableProduct;

/**
 * Event for the product ProductCallback loaded; an error is posted as the same event with its
 * message as the name.
 */
public class ProductResult extends NamedBase {
    private ReadableProduct product;

    public ProductResult(ReadableProduct product) {
        this.product = product;
    }

    public ProductResult(String message) {
        super(message);
    }
}
