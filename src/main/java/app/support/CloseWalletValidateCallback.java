/*
 * Handles a close-wallet response. Success posts a CloseWalletResult built from the body, and a
 * transport failure posts the throwable under the same event class. An HTTP error goes to the
 * service's error handler with a retry that calls cancelTransfer.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerCloseWalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CloseWalletValidateCallback implements Callback<CustomerCloseWalletResponse> {

    final TransferService presenter;

    CloseWalletValidateCallback(TransferService presenter) {
        this.presenter = presenter;
    }

    /**
     * Retry action: ignores its argument, calls cancelTransfer on the service and returns null.
     */
    private Object handleClose(Object obj) {
        this.presenter.cancelTransfer();
        return null;
    }

    @Override public void onFailure(Call<CustomerCloseWalletResponse> call, Throwable throwable) {
        this.presenter.postThrowableEvent(throwable, CloseWalletResult.class);
    }

    @Override public void onResponse(Call<CustomerCloseWalletResponse> call, Response<CustomerCloseWalletResponse> response) {
        Function<Object, Object> retry;
        if(response.isSuccessful()) {
            this.presenter.postEvent(new CloseWalletResult(response.body()), CloseWalletResult.class);
            return;
        }
        retry = new Function<Object, Object>() {

            @Override public Object apply(Object obj) {
                return handleClose(obj);
            }
        };
        this.presenter.handleErrorResponse(response, CloseWalletResult.class, retry);
    }
}
