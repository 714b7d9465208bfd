package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.SelectItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of RemittanceService.fetchFormFields, which lists a country's delivery options. The
 * options come back as a SelectItemHolder; an error response retries with the same ids.
 */
public class DeliveryOptionsCallback implements Callback<List<SelectItem>> {
    final RemittanceService service;
    final String countryId;
    final String deliveryOptionId;

    DeliveryOptionsCallback(RemittanceService service, String countryId, String deliveryOptionId) {
        this.service = service;
        this.countryId = countryId;
        this.deliveryOptionId = deliveryOptionId;
    }

    @Override
    public void onResponse(Call<List<SelectItem>> call, Response<List<SelectItem>> response) {
        if (response.isSuccessful()) {
            service.postEvent(new SelectItemHolder(response.body()), SelectItemHolder.class);
        } else {
            String country = this.countryId;
            String deliveryOption = this.deliveryOptionId;
            Function retry = (Object param) -> {
                service.fetchFormFields(country, deliveryOption);
                return null;
            };
            service.handleErrorResponse(response, SelectItemHolder.class, retry);
        }
    }

    @Override
    public void onFailure(Call<List<SelectItem>> call, Throwable t) {
        service.postThrowableEvent(t, SelectItemHolder.class);
    }
}
