/*
 * Carries either a message passed to NamedBase or a LocalTransferCloseWalletValidateResponse that
 * handlers can read back through getResponse; the response constructor passes no message.
 */
package app.support;

import io.swagger.client.model.LocalTransferCloseWalletValidateResponse;

public class WalletCloseException extends NamedBase {

    private LocalTransferCloseWalletValidateResponse response; 
    public WalletCloseException(String msg) {

        super(msg);
    }

    public WalletCloseException(LocalTransferCloseWalletValidateResponse response) {

        this.response=response;
    }

    public LocalTransferCloseWalletValidateResponse getResponse() {

        return response;
    }
}
