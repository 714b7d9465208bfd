/*
 * Retrofit callback for a MerchantStoreDetails request that posts each outcome to
 * AppSessionManager under the StoreDetailsException class. A successful body is wrapped in
 * StoreDetailsException, and a transport failure goes to postThrowableEvent. An error response
 * goes to handleErrorResponse together with a function that calls fetchProfile with the stored
 * requestId.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.MerchantStoreDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantDetailsCallback implements Callback<MerchantStoreDetails> {

    final Integer requestId;
    final AppSessionManager handler;

    MerchantDetailsCallback(AppSessionManager handler, Integer requestId) {
        this.handler = handler;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call<MerchantStoreDetails> call, Throwable t) {
        handler.postThrowableEvent(t, StoreDetailsException.class);
    }

    @Override
    public void onResponse(Call<MerchantStoreDetails> call, Response<MerchantStoreDetails> response) {
        if (response.isSuccessful()) {
            MerchantStoreDetails body = response.body();
            handler.postEvent(new StoreDetailsException(body), StoreDetailsException.class);
        } else {
            // The function ignores its argument, calls fetchProfile(requestId) and returns null.
            Function retry = res -> retry(requestId, res);
            handler.handleErrorResponse(response, StoreDetailsException.class, retry);
        }
    }

    private Object retry(Integer id, Object res) {
        handler.fetchProfile(id);
        return null;
    }
}
