/*
 * A Retrofit callback for a create-order call that reports every outcome to AppSessionManager
 * under the CreateOrderException event class. A transport failure is posted as a throwable event.
 * A successful reply is wrapped in a CreateOrderException and posted. Any other reply goes to
 * handleErrorResponse together with a retry function that calls createOrder again with the order
 * id, locale, merchant id and amount captured at construction, so those fields must be the
 * original call's arguments.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.CreateOrderResponseDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderCallback implements Callback<CreateOrderResponseDTO> {
    final AppSessionManager listener;
    final Long orderId;
    final String locale;
    final String merchantId;
    final String amount;
    CreateOrderCallback(AppSessionManager listener, Long orderId, String locale, String merchantId, String amount){
        this.listener = listener;
        this.orderId = orderId;
        this.locale = locale;
        this.merchantId = merchantId;
        this.amount = amount;
    }

    /**
     * Ignores the value the retry function passes in and returns null. Only the side effect of
     * calling createOrder again matters.
     */
    private Object retryCreateOrder(Long orderId, String locale, String merchantId, String amount, Object redeemResult) {
        listener.createOrder(orderId, locale, merchantId, amount);
        return null;
    }

    @Override
    public void onFailure(Call<CreateOrderResponseDTO> call, Throwable t) {
        listener.postThrowableEvent(t, CreateOrderException.class);
    }

    @Override
    public void onResponse(Call<CreateOrderResponseDTO> call, Response<CreateOrderResponseDTO> response) {
        if (response.isSuccessful()) {
            CreateOrderResponseDTO body = response.body();
            CreateOrderException request = new CreateOrderException(body);
            listener.postEvent(request, CreateOrderException.class);
        } else {
            Long id = this.orderId;
            String l = this.locale;
            String mid = this.merchantId;
            String amt = this.amount;
            Function<Object, Object> retry = __ -> retryCreateOrder(id,l,mid,amt, __);
            listener.handleErrorResponse(response, CreateOrderException.class, retry);
        }
    }
}
