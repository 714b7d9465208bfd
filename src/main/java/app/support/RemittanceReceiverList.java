/*
 * Holds either a text passed to NamedBase or a list of remittance receivers. The text constructor
 * leaves receivers null.
 */
package app.support;

import io.swagger.client.model.RemittanceReceiver;

import java.util.List;

public class RemittanceReceiverList extends NamedBase {

    public RemittanceReceiverList(String text) {
        super(text);
    }

    private List<RemittanceReceiver> receivers;

    public RemittanceReceiverList(List<RemittanceReceiver> receivers) {
        // Keeps the caller's list itself, not a copy.
        this.receivers = receivers;
    }


    public List<RemittanceReceiver> getReceivers() {
        return receivers;
    }


}
