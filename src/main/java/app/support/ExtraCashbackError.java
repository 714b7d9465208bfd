/*
 * Holds either extra-cashback promo info or a plain message; the message constructor leaves
 * promoInfo null, and the info constructor uses NamedBase's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.ExtraCashbackPromoInfo;

public class ExtraCashbackError extends NamedBase {
    private ExtraCashbackPromoInfo promoInfo;

    public ExtraCashbackError(ExtraCashbackPromoInfo promoInfo) {
        this.promoInfo = promoInfo;
    }

    public ExtraCashbackError(String message) {
        super(message);
    }

    public ExtraCashbackPromoInfo getPromoInfo() {
        return promoInfo;
    }
}
