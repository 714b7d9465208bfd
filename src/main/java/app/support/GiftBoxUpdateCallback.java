/*
 * Retrofit callback for a GiftBoxDetail request that posts each outcome to CustomerService under
 * the GiftBoxDetailResult class. A successful body is wrapped in GiftBoxDetailResult, and a
 * transport failure goes to postThrowableEvent. An error response is passed to handleErrorResponse
 * along with a function that calls removePaymentCode with the stored boxId.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GiftBoxDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftBoxUpdateCallback implements Callback<GiftBoxDetail> {

    final String boxId;
    final CustomerService handler;

    GiftBoxUpdateCallback(CustomerService handler, String boxId) {
        this.handler = handler;
        this.boxId = boxId;
    }

    @Override
    public void onFailure(Call<GiftBoxDetail> call, Throwable t) {
        handler.postThrowableEvent(t, GiftBoxDetailResult.class);
    }

    @Override
    public void onResponse(Call<GiftBoxDetail> call, Response<GiftBoxDetail> response) {
        if (response.isSuccessful()) {
            GiftBoxDetail body = response.body();
            handler.postEvent(new GiftBoxDetailResult(body), GiftBoxDetailResult.class);
        } else {
            // The function ignores its argument, calls removePaymentCode(boxId) and returns null.
            Function retry = res -> refetch(boxId, res);
            handler.handleErrorResponse(response, GiftBoxDetailResult.class, retry);
        }
    }

    private Object refetch(String code, Object res) {
        handler.removePaymentCode(code);
        return null;
    }
}
