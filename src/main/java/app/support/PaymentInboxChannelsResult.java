/*
 * Result holder carrying either an error message, passed to NamedBase, or a list of
 * PaymentInboxChannel items. getChannels returns null for the error form, because that constructor
 * never sets the list.
 */
package app.support;

import io.swagger.client.model.PaymentInboxChannel;

import java.util.List;

public class PaymentInboxChannelsResult extends NamedBase {


    //region Private Properties

    private List<PaymentInboxChannel> channels;

    //endregion


    //region Constructors

    public PaymentInboxChannelsResult(String errorMessage) {
        super(errorMessage);
    }

    public PaymentInboxChannelsResult(List<PaymentInboxChannel> channels) {
        this.channels = channels;
    }

    //endregion


    //region Public Methods

    public List<PaymentInboxChannel> getChannels() {
        return channels;
    }

    //endregion


}
