package app.support;

import io.swagger.client.model.PaymentInboxMessageList;

/**
 * A page of an inbox channel's messages, or the error that stopped it; PaymentInboxCallback posts
 * it and the inbox channel screen reads it.
 */
public class PaymentInboxEvent extends NamedBase {
    private PaymentInboxMessageList messageList;

    public PaymentInboxEvent(PaymentInboxMessageList messageList) {
        this.messageList = messageList;
    }

    public PaymentInboxEvent(String message) {
        super(message);
    }

    public PaymentInboxMessageList getMessageList() {
        return messageList;
    }
}
