/*
 * Exception carrying an optional MoneyRequestDetail; the message constructor leaves it unset, so
 * getRequest then returns null.
 */
package app.support;

import io.swagger.client.model.MoneyRequestDetail;

public class MoneyRequestException extends NamedBase {

    private MoneyRequestDetail request;

    public MoneyRequestException(MoneyRequestDetail request) {
        this.request = request;
    }

    public MoneyRequestException(String message) {
        super(message);
    }

    public MoneyRequestDetail getRequest() {
        return request;
    }
}
