/*
 * Runnable that, when run, posts a TicketEligibilityEvent wrapping the stored response through the
 * listener, passing the response model class as the type argument.
 */
package app.support;

import io.swagger.client.model.ResponseMessageTicketEligibileResponse;

public class TicketEligibilityTask implements Runnable {
    final TicketApiService listener;
    final ResponseMessageTicketEligibileResponse response;

    TicketEligibilityTask(TicketApiService listener, ResponseMessageTicketEligibileResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        this.listener.postEvent(new TicketEligibilityEvent(this.response), ResponseMessageTicketEligibileResponse.class);
    }


}
