package app.support;

import io.swagger.client.model.CustomerCloseWalletResponse;

/**
 * The reply of the close-wallet validation (CloseWalletValidateCallback): the response on success, the
 * error type as the name otherwise.
 */
public class CloseWalletResult extends NamedBase {
    private CustomerCloseWalletResponse response;

    public CloseWalletResult(CustomerCloseWalletResponse response) {
        this.response = response;
    }

    public CloseWalletResult(String errorType) {
        super(errorType);
    }

    public CustomerCloseWalletResponse getResponse() {
        return this.response;
    }
}
