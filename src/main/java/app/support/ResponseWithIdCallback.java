/*
 * Retrofit callback that posts a successful List body as a ViewContentResult tagged with the
 * account id. Transport failures are posted as Throwable events, and error responses are routed to
 * handleErrorResponse.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseWithIdCallback implements Callback {

    final AppSessionManager callback;
    final Integer accountId;
    final Long sequence;

    ResponseWithIdCallback(AppSessionManager service, Integer accountId, Long sequence) {
        this.callback = service;
        this.accountId = accountId;
        this.sequence = sequence;
    }

    private void retryWith(Integer merchantId, Long itemId, Object o) {
            callback.fetchCustomerOrder(merchantId,itemId);    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callback.postThrowableEvent(t, ViewContentResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List result = (List) response.body();
            callback.postEvent(new ViewContentResult(accountId, result), ViewContentResult.class);
        } else {
            Integer accountId = this.accountId;
            Long sequence = this.sequence;
            // The retry re-issues fetchCustomerOrder with the account id and sequence this
            // callback was built with; the lambda's own argument is ignored.
            callback.handleErrorResponse(response, ViewContentResult.class, (o)->{retryWith(accountId, sequence, o);return null;});
        }
    }
}
