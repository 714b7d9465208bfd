/*
 * Retrofit callback for submitting a QR transaction. On success it posts a TransactionFinishEvent
 * wrapping the returned TransactionInfo and calls onToggle(true); on an HTTP error or a network
 * failure it reports through the QrService and calls onToggle(false). For error responses it hands
 * the handler a function that, when applied, calls submitQrTransaction again with the same stored
 * transaction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.QRTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitQrTransactionCallback implements Callback {

    final QrService handler;

    final QRTransaction transaction;

    SubmitQrTransactionCallback(QrService handler, QRTransaction transaction) {
        this.handler = handler;
        this.transaction = transaction;
    }

    /**
     * Ignores the value argument and returns null, so only the resubmission side effect matters to
     * the Function built below.
     */
    private Object forwardTransaction(QRTransaction transaction, Object obj) {
        handler.submitQrTransaction(transaction);
        return null;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, TransactionFinishEvent.class);
        MainApplication.getInstance().onToggle(false);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new TransactionFinishEvent((TransactionInfo) response.body()), TransactionFinishEvent.class);
            MainApplication.getInstance().onToggle(true);
        } else {
            QRTransaction transaction = this.transaction;
            SubmitQrTransactionCallback self = SubmitQrTransactionCallback.this;
            Function function = value -> self.forwardTransaction(transaction, value);
            this.handler.handleErrorResponse(response, TransactionFinishEvent.class, function);
            MainApplication.getInstance().onToggle(false);
        }
    }
}
