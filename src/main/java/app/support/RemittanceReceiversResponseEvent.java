package app.support;

import io.swagger.client.model.RemittanceReceiver;

import java.util.List;

/**
 * The remittance receivers list the receivers screens show; an error is posted as the same event
 * with its message as the name.
 */
public class RemittanceReceiversResponseEvent extends NamedBase {
    private List<RemittanceReceiver> receivers;

    public RemittanceReceiversResponseEvent(List<RemittanceReceiver> receivers) {
        this.receivers = receivers;
    }

    public RemittanceReceiversResponseEvent(String message) {
        super(message);
    }

    public List<RemittanceReceiver> getReceivers() {
        return receivers;
    }
}
