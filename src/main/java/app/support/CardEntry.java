package app.support;

import io.swagger.client.model.CustomerBrasafenCardDetail;

/**
 * A card to open (MainActivity2.onCardEntry): its id and, when the card list fetched it, its
 * detail.
 */
public class CardEntry {
    private Integer index;
    private CustomerBrasafenCardDetail detail;

    public CardEntry(Integer index, CustomerBrasafenCardDetail detail) {
        this.index = index;
        this.detail = detail;
    }

    public Integer getIndex() {
        return index;
    }

    public CustomerBrasafenCardDetail getDetail() {
        return detail;
    }
}
