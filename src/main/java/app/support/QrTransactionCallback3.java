/*
 * Handles the Retrofit result of one QR transaction request made for the account, reference and
 * ticket held in final fields. Success and failure both go to the QrService processor. For an
 * error response the processor also receives a function that can issue the same createQr request
 * again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.QRTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one QR transaction request. Every outcome goes to the processor, tagged
 * with QrTransactionException, the event the merchant cash-withdrawal screen subscribes to.
 */
public class QrTransactionCallback3 implements Callback<QRTransaction> {

    final QrService processor;
    final CustomerAccount account;
    final String reference;
    final String ticket;

    QrTransactionCallback3(QrService processor, CustomerAccount account, String reference, String ticket) {
        this.processor = processor;
        this.account = account;
        this.reference = reference;
        this.ticket = ticket;
    }

    /**
     * Re-issues createQr with the stored reference, account and ticket rather than the passed
     * request, and gives null as the function's result.
     */
    private Object retryRequest(String reference, CustomerAccount account, String ticket, Object request) {
        processor.createQr(reference, account, ticket);
        return null;
    }

    @Override
    public void onFailure(Call<QRTransaction> call, Throwable t) {
        processor.postThrowableEvent(t, QrTransactionException.class);
    }

    @Override
    public void onResponse(Call<QRTransaction> call, Response<QRTransaction> response) {
        // isSuccessful covers HTTP codes 200 to 299, and the body, account and reference are
        // packed into one event.
        if (response.isSuccessful()) {
            processor.postEvent(new QrTransactionException(response.body(), account, reference), QrTransactionException.class);
        } else {
            processor.handleErrorResponse(response, QrTransactionException.class, (Function<Object, Object>)
                    request -> retryRequest(reference, account, ticket, request));
        }
    }
}
