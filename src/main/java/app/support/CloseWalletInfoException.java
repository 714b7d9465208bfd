/*
 * Exception carrying either a plain message or a close-wallet-info response; getResponse returns
 * null when the exception was built from a message.
 */
package app.support;

import io.swagger.client.model.LocalTransferCloseWalletInfoResponse;

public class CloseWalletInfoException extends NamedBase {

    private LocalTransferCloseWalletInfoResponse response;

    public CloseWalletInfoException(String message){
        super(message);
    }

    /**
     * This constructor sets no message, only the response.
     */
    public CloseWalletInfoException(LocalTransferCloseWalletInfoResponse response) {
        this.response = response;
    }

    public LocalTransferCloseWalletInfoResponse getResponse() {
        return response;
    }
}
