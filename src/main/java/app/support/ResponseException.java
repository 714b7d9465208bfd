/*
 * Service exception that carries either a response object, with no message passed up, or only a
 * message, in which case getResponse returns null.
 */
package app.support;

import io.swagger.client.model.MyEidyasResponseObject;

public class ResponseException extends ServiceException {

    private MyEidyasResponseObject response;

    public ResponseException(MyEidyasResponseObject response) {
        this.response = response;
    }

    public ResponseException(String message) {
        super(message);
    }

    public MyEidyasResponseObject getResponse() {
        return response;
    }

}
