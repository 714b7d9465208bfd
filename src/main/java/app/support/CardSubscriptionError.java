/*
 * An error value that holds either a name, passed to NamedBase, or a card subscription detail from
 * the API model. The detail constructor calls NamedBase's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.BrasafenCardSubscriptionDetail;

public class CardSubscriptionError extends NamedBase {

    /**
     * Null when the name constructor was used.
     */
    private BrasafenCardSubscriptionDetail subscriptionDetail;

    public CardSubscriptionError(String name) {
        super(name);
    }

    public CardSubscriptionError(BrasafenCardSubscriptionDetail detail) {
        this.subscriptionDetail = detail;
    }

    public BrasafenCardSubscriptionDetail getSubscriptionDetail() {
        return subscriptionDetail;
    }
}
