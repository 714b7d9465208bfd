/*
 * Result type that holds either a message or a list of SAWACard entries; getCards returns null
 * when it was built from a message.
 */
package app.support;

import io.swagger.client.model.SAWACard;

import java.util.List;

public class SawaCardException extends NamedBase {
    private List<SAWACard> cards;

    public SawaCardException(String str) {
        super(str);
    }

    public SawaCardException(List<SAWACard> cards) {
        this.cards = cards;
    }

    public List<SAWACard> getCards() {
        return this.cards;
    }
}
