package app.support;

import io.swagger.client.model.MoneyRequestTransaction;

/**
 * Result of validating the payment of a money request (MoneyRequestApi.updateTransaction): the
 * validated transaction, or the error message as the name.
 */
public class ValidateEvent extends NamedBase {
    private MoneyRequestTransaction response;

    public ValidateEvent(MoneyRequestTransaction response) {
        this.response = response;
    }

    public ValidateEvent(String message) {
        super(message);
    }

    public MoneyRequestTransaction getResponse() {
        return response;
    }
}
