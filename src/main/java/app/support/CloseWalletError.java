/*
 * An exception that carries either a close-wallet response or a message. The message constructor
 * leaves the response null, so getResponse may return null.
 */
package app.support;

import io.swagger.client.model.LocalTransferCloseWalletResponse;

public class CloseWalletError extends ServiceException {

    private LocalTransferCloseWalletResponse response;

    public CloseWalletError(LocalTransferCloseWalletResponse response) {
        this.response = response;
    }

    public CloseWalletError(String message) {
        super(message);
    }

    public LocalTransferCloseWalletResponse getResponse() {
        return response;
    }
}
