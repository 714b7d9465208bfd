/*
 * Retrofit callback for updating a QR transaction. Besides posting events on QrService, it reports
 * the outcome to MainApplication through onToggle. A success posts a TransactionItem that wraps
 * the body and the request code, then calls onToggle(true). A transport failure and an HTTP error
 * both call onToggle(false). The error path also hands over a retry function that repeats
 * updateQrTransaction with the same transaction and code.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.QRTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrTransactionCallback2 implements Callback<TransactionInfo> {
    final QRTransaction transaction;

    /**
     * Passed back unchanged both in the success event and in any retry.
     */
    final int requestCode;

    final QrService handler;

    QrTransactionCallback2(QrService qrService, int code, QRTransaction qrTransaction) {
        this.handler = qrService;
        this.requestCode = code;
        this.transaction = qrTransaction;
    }

    /**
     * Retry body: resubmits the captured transaction with its code and always returns null.
     */
    private Object submitTransaction(QRTransaction qRTransaction, int code, Object input) {
        this.handler.updateQrTransaction(qRTransaction, code);
        return null;
    }

    @Override
    public void onFailure(Call<TransactionInfo> call, Throwable throwable) {
        this.handler.postThrowableEvent(throwable, TransactionItem.class);
        // Runs after the failure event is posted.
        MainApplication.getInstance().onToggle(false);
    }

    @Override
    public void onResponse(Call<TransactionInfo> call, Response<TransactionInfo> response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new TransactionItem(response.body(), this.requestCode), TransactionItem.class);
            // onToggle(true) is reached only on a 2xx response.
            MainApplication.getInstance().onToggle(true);
        } else {
            QRTransaction qRTransaction = this.transaction;
            int code = this.requestCode;
            // Locals capture the transaction and code so a retry resends exactly this request.
            Function retryAction = (object) -> this.submitTransaction(qRTransaction, code, object);

            this.handler.handleErrorResponse(response, TransactionItem.class, retryAction);
            // Called after handleErrorResponse returns.
            MainApplication.getInstance().onToggle(false);
        }
    }
}
