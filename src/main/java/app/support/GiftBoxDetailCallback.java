/*
 * Retrofit callback for a gift box detail request. A success wraps the body in GiftBoxDetailResult
 * and posts it; a transport failure posts the throwable under the same result class. Any other
 * response goes to handleErrorResponse together with a function that requests again through
 * fetchByKey with the stored giftBoxId.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GiftBoxDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftBoxDetailCallback implements Callback {

    final CustomerService delegate;

    final String giftBoxId;

    GiftBoxDetailCallback(CustomerService delegate, String giftBoxId) {
        this.delegate = delegate;
        this.giftBoxId = giftBoxId;
    }

    /**
     * The argument it receives is ignored, and it returns null only because Function needs a
     * return value.
     */
    private Object retry(String string, Object result) {
        this.delegate.fetchByKey(string);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.delegate.postThrowableEvent(t, GiftBoxDetailResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            GiftBoxDetailResult result = new GiftBoxDetailResult((GiftBoxDetail) response.body());
            this.delegate.postEvent(result, GiftBoxDetailResult.class);
        } else {
            Function function = result -> this.retry(this.giftBoxId, result);
            this.delegate.handleErrorResponse(response, GiftBoxDetailResult.class, function);
        }
    }
}
