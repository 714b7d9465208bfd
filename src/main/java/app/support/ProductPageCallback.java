/*
 * Callback for one product-page request that remembers the request's limit, offset, category and
 * timestamp. On success it wraps the body in a ProductPageException and posts it to the listener.
 * A transport failure posts the throwable instead. A non-success response goes to
 * handleErrorResponse together with a function that repeats the same request through
 * fetchOrderItem.
 */
package app.support;

import io.swagger.client.models.BasicProductPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductPageCallback implements Callback {

    final AppSessionManager listener;
    final Integer limit;
    final Integer offset;
    final Integer categoryId;
    final Long timestamp;

    ProductPageCallback(AppSessionManager listener, Integer limit, Integer offset, Integer categoryId, Long timestamp) {
        this.listener = listener;
        this.limit = limit;
        this.offset = offset;
        this.categoryId = categoryId;
        this.timestamp = timestamp;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.listener.postThrowableEvent(t, ProductPageException.class);
    }

    /**
     * Ignores ex and always returns null, because the retry only needs fetchOrderItem to be called
     * again with the original parameters.
     */
    private Object retryRequest(Integer limit, Integer offset, Integer categoryId, Long timestamp, Object ex) {
        listener.fetchOrderItem(limit, offset, categoryId, timestamp);
        return null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The cast assumes the call was made for a BasicProductPage body.
            final BasicProductPage data = (BasicProductPage) response.body();
            final ProductPageException ev = new ProductPageException(data);
            this.listener.postEvent(ev, ProductPageException.class);
        } else {
            // Taking local copies lets the retry function hold exactly the values of the request
            // that failed.
            final Integer currentLimit = this.limit;
            final Integer currentOffset = this.offset;
            final Integer currentCategoryId = this.categoryId;
            final Long currentTimestamp = this.timestamp;

            this.listener.handleErrorResponse(
                    response,
                    ProductPageException.class,
                    o -> {
                        return retryRequest(currentLimit, currentOffset, currentCategoryId, currentTimestamp, o);
                    });
        }
    }
}
