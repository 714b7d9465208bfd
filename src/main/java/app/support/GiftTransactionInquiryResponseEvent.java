package app.support;

import io.swagger.client.model.GiftTransactionInitiate;

/**
 * The answer to a gift inquiry: the result on success, the error message otherwise.
 */
public class GiftTransactionInquiryResponseEvent extends NamedBase {
    private GiftTransactionInitiate result;

    public GiftTransactionInquiryResponseEvent(GiftTransactionInitiate result) {
        this.result = result;
    }

    public GiftTransactionInquiryResponseEvent(String message) {
        super(message);
    }

    public GiftTransactionInitiate getResult() {
        return result;
    }
}
