/*
 * Retrofit callback for a merchant store page request. It posts results as events on
 * AppSessionManager. A success wraps the body in MerchantStoreException. A failure posts the
 * throwable. A non-success response goes to handleErrorResponse with a retry function that repeats
 * fetchByIds.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.MerchantStorePage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantStoreCallback implements Callback<MerchantStorePage> {
    final Integer pageIndex;

    final Integer storeId;

    final AppSessionManager listener;

    /**
     * The second argument is stored as storeId and the third as pageIndex, and a retry passes them
     * to fetchByIds in that order.
     */
    MerchantStoreCallback(AppSessionManager shopRequestService, Integer num, Integer num2) {
        this.listener = shopRequestService;
        this.storeId = num;
        this.pageIndex = num2;
    }

    /**
     * Retry body: refetches with the captured ids and always returns null.
     */
    private Object requestStore(Integer num, Integer num2, Object input) {
        this.listener.fetchByIds(num, num2);
        return null;
    }

    @Override
    public void onFailure(Call<MerchantStorePage> call, Throwable throwable) {
        this.listener.postThrowableEvent(throwable, MerchantStoreException.class);
    }

    @Override
    public void onResponse(Call<MerchantStorePage> call, Response<MerchantStorePage> response) {
        if (response.isSuccessful()) {
            this.listener.postEvent(new MerchantStoreException(response.body()), MerchantStoreException.class);
        } else {
            Integer num = this.storeId;
            Integer num2 = this.pageIndex;
            // Captures the ids as locals so the retry repeats the request this callback was built
            // for.
            Function retryAction = (object) -> this.requestStore(num, num2, object);
            this.listener.handleErrorResponse(response, MerchantStoreException.class, retryAction);
        }
    }
}
