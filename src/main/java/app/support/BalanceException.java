/*
 * Exception for a failed balance request that carries the balance response when one is given. The
 * description constructor leaves the response null, so getResponse returns null for it.
 */
package app.support;

import io.swagger.client.model.EventPassBalanceResponse;

public class BalanceException extends ServiceException {
    private EventPassBalanceResponse response;

    public BalanceException(EventPassBalanceResponse response) {
        this.response = response;
    }

    public BalanceException(String description) {
        super(description);
    }

    public EventPassBalanceResponse getResponse() {
        return response;
    }
}
