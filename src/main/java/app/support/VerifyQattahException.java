/*
 * A ServiceException that can carry a VerifyQattahResponse. The message-only constructor leaves
 * the response null.
 */
package app.support;

import io.swagger.client.model.VerifyQattahResponse;

public class VerifyQattahException extends ServiceException {

    private VerifyQattahResponse response;

    public VerifyQattahException(VerifyQattahResponse response) {
        this.response = response;
    }

    public VerifyQattahException(String msg) {
        super(msg);
    }

    public VerifyQattahResponse getResponse() {
        return response;
    }

}
