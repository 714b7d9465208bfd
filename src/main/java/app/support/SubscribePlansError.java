/*
 * An exception that carries either a subscription plans payload or a message. The message
 * constructor leaves the plans null, so getPlans may return null.
 */
package app.support;

import io.swagger.client.model.BrasafenCardSubscribeAvailablePlans;

public class SubscribePlansError extends ServiceException {
    private BrasafenCardSubscribeAvailablePlans plans;


    public SubscribePlansError(BrasafenCardSubscribeAvailablePlans plans) {
        this.plans = plans;
    }

    public SubscribePlansError(String message) {
        super(message);
    }

    public BrasafenCardSubscribeAvailablePlans getPlans() {
        return plans;
    }

}
