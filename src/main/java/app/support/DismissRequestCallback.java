package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GetMusanedTransactionReceiptResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of MoneyRequestService.fetchMusanedTransactionReceipt. The receipt comes back as a
 * ReceiptResult; an error response retries with the same transaction id.
 */
public class DismissRequestCallback implements Callback<GetMusanedTransactionReceiptResponse> {
    final MoneyRequestService handler;
    final String requestId;

    DismissRequestCallback(MoneyRequestService handler, String requestId) {
        this.handler = handler;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call<GetMusanedTransactionReceiptResponse> call, Throwable t) {
        handler.postThrowableEvent(t, ReceiptResult.class);
    }

    @Override
    public void onResponse(Call<GetMusanedTransactionReceiptResponse> call, Response<GetMusanedTransactionReceiptResponse> response) {
        if (response.isSuccessful()) {
            handler.postEvent(new ReceiptResult(response.body()), ReceiptResult.class);
        } else {
            String id = this.requestId;
            Function retry = (Object result) -> {
                handler.fetchMusanedTransactionReceipt(id);
                return null;
            };
            handler.handleErrorResponse(response, ReceiptResult.class, retry);
        }
    }
}
