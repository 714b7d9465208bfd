package app.support;

import io.swagger.client.model.IncomingQattahResponse;

/**
 * Posted by the qattah callbacks: the incoming qattah list; or (message constructor) the error, with the value left unset.
 */
public class IncomingQattahEvent extends NamedBase {
    private IncomingQattahResponse response;

    public IncomingQattahEvent(IncomingQattahResponse response) {
        this.response = response;
    }

    public IncomingQattahEvent(String message) {
        super(message);
    }

    public IncomingQattahResponse getResponse() {
        return response;
    }
}
