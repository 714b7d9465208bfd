package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.PushTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of MarketPlaceRepository.submitPushTransaction: the finished transaction is posted with
 * the screen's status code; an error response's retry submits the same request again.
 */
public class PushFinishCallback implements Callback<TransactionInfo> {
    final MarketPlaceRepository repository;
    final int btnResId;
    final PushTransaction request;

    PushFinishCallback(MarketPlaceRepository repository, int btnResId, PushTransaction request) {
        this.repository = repository;
        this.btnResId = btnResId;
        this.request = request;
    }

    @Override
    public void onFailure(Call<TransactionInfo> call, Throwable t) {
        repository.postThrowableEvent(t, PushTransactionFinishEvent.class);
    }

    @Override
    public void onResponse(Call<TransactionInfo> call, Response<TransactionInfo> response) {
        if (response.isSuccessful()) {
            repository.postEvent(new PushTransactionFinishEvent(response.body(), btnResId), PushTransactionFinishEvent.class);
            return;
        }
        Function<Object, Object> retry = __ -> {
            repository.submitPushTransaction(request, btnResId);
            return null;
        };
        repository.handleErrorResponse(response, PushTransactionFinishEvent.class, retry);
    }
}
