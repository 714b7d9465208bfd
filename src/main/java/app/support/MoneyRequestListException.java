/*
 * ServiceException that carries either a message or a MoneyRequestListResponse together with its
 * list direction. The message constructor leaves both fields null. The response constructor calls
 * ServiceException's no-argument constructor implicitly.
 */
package app.support;

import io.swagger.client.model.MoneyRequestList;
import io.swagger.client.model.MoneyRequestListResponse;

public class MoneyRequestListException extends ServiceException {

    private MoneyRequestListResponse response;
    private MoneyRequestList.DirectionEnum direction;

    public MoneyRequestListException(MoneyRequestListResponse response, MoneyRequestList.DirectionEnum direction) {
        this.response = response;
        this.direction = direction;
    }

    public MoneyRequestList.DirectionEnum getDirection() {
        return direction;
    }

    public MoneyRequestListResponse getResponse() {
        return response;
    }

    public MoneyRequestListException(String val) {
        super(val);
    }

}
