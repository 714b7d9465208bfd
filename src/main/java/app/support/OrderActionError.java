/*
 * Defines an error type that carries either an order action result or a message. The result
 * constructor uses NamedBase's no-argument constructor, and the message constructor leaves
 * orderResult null.
 */
package app.support;

import io.swagger.client.model.ActionResultPageOrderShared;

public class OrderActionError extends NamedBase {

    private ActionResultPageOrderShared orderResult;

    public OrderActionError(ActionResultPageOrderShared result) {
        this.orderResult = result;
    }

    public OrderActionError(String orderErrMsg) {
        super(orderErrMsg);
    }

    public ActionResultPageOrderShared getOrderResult() {
        return orderResult;
    }
}
