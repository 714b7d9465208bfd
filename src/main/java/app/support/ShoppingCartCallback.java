/*
 * Retrofit callback for adding a product to a shopping cart. It posts a ShoppingCartException that
 * wraps the body on success. On a transport failure it posts the throwable. On an error response
 * it passes handleErrorResponse a retry function that calls addProductToCart again with the same
 * four values.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.ReadableShoppingCart;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingCartCallback implements Callback<ReadableShoppingCart> {

    final Long cartId;

    final Long timestamp;

    final Integer pageNo;

    final Integer shopId;

    final AppSessionManager listener;

    /**
     * The values are stored under their own names, and a retry passes them in the order shopId,
     * cartId, pageNo, timestamp.
     */
    ShoppingCartCallback(AppSessionManager shopRequestService, Integer shopId, Long cartId, Integer pageNo, Long timestamp) {
        this.listener = shopRequestService;
        this.shopId = shopId;
        this.cartId = cartId;
        this.pageNo = pageNo;
        this.timestamp = timestamp;
    }

    /**
     * Retry body: repeats the add with the captured values and always returns null.
     */
    private Object submitCart(Integer num, Long l, Integer num2, Long l2, Object input) {
        this.listener.addProductToCart(num, l, num2, l2);
        return null;
    }

    @Override
    public void onFailure(Call<ReadableShoppingCart> call, Throwable throwable) {
        this.listener.postThrowableEvent(throwable, ShoppingCartException.class);
    }

    @Override
    public void onResponse(Call<ReadableShoppingCart> call, Response<ReadableShoppingCart> response) {
        if (response.isSuccessful()) {
            this.listener.postEvent(new ShoppingCartException(response.body()), ShoppingCartException.class);
        } else {
            Integer num = this.shopId;
            Long l = this.cartId;
            Integer num2 = this.pageNo;
            Long l2 = this.timestamp;
            // All four values are copied to locals so the retry repeats the original request
            // unchanged.
            Function retryAction = (object) -> this.submitCart(num, l, num2, l2, object);
            this.listener.handleErrorResponse(response, ShoppingCartException.class, retryAction);
        }
    }
}
