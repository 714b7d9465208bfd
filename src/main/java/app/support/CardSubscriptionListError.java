package app.support;

import io.swagger.client.model.BrasafenCardSubscriptionList;

/**
 * Holds either a BrasafenCardSubscriptionList payload or a detail message. subscriptionList is null
 * when the message constructor is used.
 */
public class CardSubscriptionListError extends ServiceException {

    private BrasafenCardSubscriptionList subscriptionList;

    public CardSubscriptionListError(BrasafenCardSubscriptionList subscriptionList) {
        this.subscriptionList = subscriptionList;
    }

    public CardSubscriptionListError(String detailMessage) {
        super(detailMessage);
    }

    public BrasafenCardSubscriptionList getSubscriptionList() {
        return subscriptionList;
    }

}
