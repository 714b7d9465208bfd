/*
 * Pairs a card product with its design. The constructor takes the product first, and with no
 * setters the pair stays as constructed.
 */
package app.support;

import io.swagger.client.model.BrasafenCardProductDesignV2;
import io.swagger.client.model.BrasafenCardProductV2;

public class CardProductWithDesign {
    private BrasafenCardProductDesignV2 design;
    private BrasafenCardProductV2 product;

    public CardProductWithDesign(BrasafenCardProductV2 product, BrasafenCardProductDesignV2 design) {
        this.product = product;
        this.design = design;
    }

    public BrasafenCardProductV2 getProduct() {
        return this.product;
    }

    public BrasafenCardProductDesignV2 getDesign() {
        return this.design;
    }
}
