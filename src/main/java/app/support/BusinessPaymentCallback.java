package app.support;

import io.swagger.client.model.BusinessPaymentTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessPaymentCallback implements Callback<TransactionInfo> {

    final PaymentApiClient handler;

    final BusinessPaymentTransaction transaction;

    BusinessPaymentCallback(PaymentApiClient handler, BusinessPaymentTransaction transaction) {
        this.handler = handler;
        this.transaction = transaction;
    }

    @Override
    public void onResponse(Call<TransactionInfo> call, Response<TransactionInfo> response) {
        // Successful responses are wrapped in TransactionResult2; tracking runs after delivery.
        if (response.isSuccessful()) {
            handler.deliverResult(new TransactionResult2(response.body()), TransactionResult2.class);
            Analytics.getInstance().trackPayment(true);
        } else {
            // The retry callback resubmits the same transaction; the handler decides whether to
            // call it.
            handler.deliverErrorResponse(response, TransactionResult2.class, body -> resubmit(transaction, body));
            Analytics.getInstance().trackPayment(false);
        }
    }

    @Override
    public void onFailure(Call<TransactionInfo> call, Throwable t) {
        handler.deliverFailure(t, TransactionResult2.class);
        // Network failures and HTTP errors are both tracked as unsuccessful.
        Analytics.getInstance().trackPayment(false);
    }

    private Object resubmit(BusinessPaymentTransaction transaction, Object body) {
        handler.submitTransaction(transaction);
        return null;
    }
}
