/*
 * Wraps a payment response as a ServiceException subclass for posting; the message-only
 * constructor leaves the response null, so getResponse needs a null check on that path.
 */
package app.support;

import io.swagger.client.model.MusanedPaymentResponse;

public class MusanedPaymentEvent extends ServiceException {

    private MusanedPaymentResponse response;

    public MusanedPaymentEvent(MusanedPaymentResponse response) {
        this.response = response;
    }

    public MusanedPaymentEvent(String message) {
        super(message);
    }

    public MusanedPaymentResponse getResponse() {
        return response;
    }
}
