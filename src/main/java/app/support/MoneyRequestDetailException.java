/*
 * ServiceException that carries either a message or a MoneyRequestDetail. detail stays null when
 * the exception is built from a message.
 */
package app.support;

import io.swagger.client.model.MoneyRequestDetail;

public class MoneyRequestDetailException extends ServiceException {

    private MoneyRequestDetail detail;

    public MoneyRequestDetailException(String val) {
        super(val);
    }

    public MoneyRequestDetailException(MoneyRequestDetail response) {
        this.detail = response;
    }

    public MoneyRequestDetail getDetail() { return detail; }
}
