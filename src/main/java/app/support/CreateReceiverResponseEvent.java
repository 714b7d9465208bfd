package app.support;

import io.swagger.client.model.RemittanceReceiver;

/**
 * Event for the receiver RemittanceService.updateReceiver saved; an error is posted as the same
 * event with its message as the name.
 */
public class CreateReceiverResponseEvent extends NamedBase {
    private RemittanceReceiver receiver;

    public CreateReceiverResponseEvent(RemittanceReceiver receiver) {
        this.receiver = receiver;
    }

    public CreateReceiverResponseEvent(String message) {
        super(message);
    }

    public RemittanceReceiver getReceiver() {
        return receiver;
    }
}
