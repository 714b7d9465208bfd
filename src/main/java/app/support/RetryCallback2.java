/*
 * Handles the reply to a Retrofit card request for a given url and request code. A network failure
 * goes to postThrowableEvent. A successful response first calls fetchAllCards and then posts a
 * RequestBody2 carrying the url. Any other response goes to handleErrorResponse with a function
 * that calls updateCardValue with the same request code and url.
 */
package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetryCallback2 implements Callback {
    final BrasafenCardService callback;
    final String url;
    final Integer requestCode;

    RetryCallback2(BrasafenCardService authRequestBaseCard, String str, Integer num) {
        this.callback = authRequestBaseCard;
        this.url = str;
        this.requestCode = num;
    }

    /**
     * The argument is ignored and the result is always null; only the updateCardValue call has an
     * effect.
     */
    private Object retryRequest(Integer requestCode, String url, Object param) {
        this.callback.updateCardValue(requestCode, url);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.callback.postThrowableEvent(th, RequestBody2.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.callback.fetchAllCards();
            RequestBody2 requestBody = new RequestBody2();
            requestBody.setUrl(this.url);
            this.callback.postEvent(requestBody, RequestBody2.class);
            return;
        }

        Integer num = this.requestCode;
        String str = this.url;

        Function function = param -> {
            return this.retryRequest(num, str, param);
        };
        this.callback.handleErrorResponse(response, RequestBody2.class, function);
    }
}
