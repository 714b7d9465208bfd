/*
 * A Retrofit callback for an orders page call that reports outcomes to AppSessionManager under the
 * OrderResult event class. Transport failures are posted as throwable events, and successful
 * replies are wrapped in OrderResult and posted. Any other reply goes to handleErrorResponse with
 * a retry that calls updateOrderStatus with the page, limit, deleted flag and status captured at
 * construction, so those fields must hold the original call's arguments.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.OrdersStatus;
import io.swagger.client.models.PageResponseReadableOrder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersCallback implements Callback<PageResponseReadableOrder> {
    final AppSessionManager listener;
    final Integer page;
    final Integer limit;
    final Boolean deleted;
    final OrdersStatus status;

    OrdersCallback(AppSessionManager listener, Integer page, Integer limit, Boolean deleted, OrdersStatus status){
        this.listener = listener;
        this.page = page;
        this.limit = limit;
        this.deleted = deleted;
        this.status = status;
    }

    /**
     * Ignores the value handed in by the retry function and returns null; only the call to
     * updateOrderStatus matters.
     */
    private Object retryFetch(Integer page, Integer limit, Boolean deleted, OrdersStatus status, Object redeemResult) {
        listener.updateOrderStatus(page,limit,deleted,status);
        return null;
    }

    @Override
    public void onFailure(Call<PageResponseReadableOrder> call, Throwable t) {
        listener.postThrowableEvent(t, OrderResult.class);
    }

    @Override
    public void onResponse(Call<PageResponseReadableOrder> call, Response<PageResponseReadableOrder> response) {
        if (response.isSuccessful()) {
            PageResponseReadableOrder body = response.body();
            OrderResult request = new OrderResult(body);
            listener.postEvent(request, OrderResult.class);
        } else {
            // The lambda captures these locals. Because the fields are final, the locals always
            // equal them.
            Integer page = this.page;
            Integer limit = this.limit;
            Boolean deleted = this.deleted;
            OrdersStatus status = this.status;
            Function<Object, Object> retry = __ -> retryFetch(page,limit,deleted,status, __);
            listener.handleErrorResponse(response, OrderResult.class, retry);
        }
    }
}
