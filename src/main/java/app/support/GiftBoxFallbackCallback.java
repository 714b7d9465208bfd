/*
 * Retrofit callback for a GiftBoxDetail request that turns each outcome into a CustomerService
 * event under the GiftBoxError class. A successful body is wrapped in GiftBoxError, and a
 * transport failure goes to postThrowableEvent. An error response goes to handleErrorResponse
 * together with a function that calls deleteAddress with the stored boxId.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GiftBoxDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftBoxFallbackCallback implements Callback<GiftBoxDetail> {

    final String boxId;
    final CustomerService handler;

    GiftBoxFallbackCallback(CustomerService handler, String boxId) {
        this.handler = handler;
        this.boxId = boxId;
    }

    @Override
    public void onFailure(Call<GiftBoxDetail> call, Throwable t) {
        handler.postThrowableEvent(t, GiftBoxError.class);
    }

    @Override
    public void onResponse(Call<GiftBoxDetail> call, Response<GiftBoxDetail> response) {
        if (response.isSuccessful()) {
            GiftBoxDetail body = response.body();
            handler.postEvent(new GiftBoxError(body), GiftBoxError.class);
        } else {
            // The function ignores its argument, calls deleteAddress(boxId) and returns null.
            Function retry = res -> resend(boxId, res);
            handler.handleErrorResponse(response, GiftBoxError.class, retry);
        }
    }

    private Object resend(String code, Object res) {
        handler.deleteAddress(code);
        return null;
    }
}
