package app.support;

import io.swagger.client.model.PaymentInboxMessageList;

/**
 * Posted on the EventBus when a page of an inbox channel's messages arrives
 * (PaymentInboxLoader.fetchInboxPage), or with only the error text when it fails.
 */
public class InboxMessagesEvent extends NamedBase {
    private PaymentInboxMessageList messageList;

    public InboxMessagesEvent(String errorMessage) {
        super(errorMessage);
    }

    public InboxMessagesEvent(PaymentInboxMessageList messageList) {
        this.messageList = messageList;
    }

    public PaymentInboxMessageList getMessageList() {
        return messageList;
    }
}
