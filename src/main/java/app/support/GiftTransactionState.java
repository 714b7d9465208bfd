/*
 * Holds one gift transaction detail, or, through the String constructor, only an event type given
 * to NamedBase.
 */
package app.support;

import io.swagger.client.model.GiftTransactionDetail;

public class GiftTransactionState extends NamedBase {

    private GiftTransactionDetail giftDetail;

    public GiftTransactionState(GiftTransactionDetail giftDetail) {
        this.giftDetail = giftDetail;
    }

    public GiftTransactionState(String eventType) {
        super(eventType);
    }

    public GiftTransactionDetail getGiftDetail() {
        return giftDetail;
    }
}
