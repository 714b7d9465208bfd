/*
 * Error value that carries either a wallet close response or an error type string passed to
 * NamedBase. The response stays null when the string constructor is used.
 */
package app.support;

import io.swagger.client.model.CustomerCloseWalletResponse;

public class WalletCloseError extends NamedBase {
    private CustomerCloseWalletResponse walletResponse;

    public WalletCloseError(CustomerCloseWalletResponse customerCloseWalletResponse) {
        this.walletResponse = customerCloseWalletResponse;
    }

    public WalletCloseError(String errorType) {
        super(errorType);
    }

    public CustomerCloseWalletResponse getWalletResponse() {
        return this.walletResponse;
    }
}
