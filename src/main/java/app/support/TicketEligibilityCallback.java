package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ResponseMessageTicketEligibileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of TicketApiService.checkEligibility: posts the eligibility response as a
 * TicketEligibilityEvent under ResponseMessageTicketEligibileResponse.class (as the mock-mode
 * TicketEligibilityTask does); on an error response the retry runs the same check again.
 */
public class TicketEligibilityCallback implements Callback<ResponseMessageTicketEligibileResponse> {
    final TicketApiService service;
    final String ticketTypeId;
    final String transactionId;
    final String category;

    TicketEligibilityCallback(TicketApiService service, String ticketTypeId, String transactionId, String category) {
        this.service = service;
        this.ticketTypeId = ticketTypeId;
        this.transactionId = transactionId;
        this.category = category;
    }

    @Override
    public void onFailure(Call<ResponseMessageTicketEligibileResponse> call, Throwable t) {
        service.postThrowableEvent(t, ResponseMessageTicketEligibileResponse.class);
    }

    @Override
    public void onResponse(Call<ResponseMessageTicketEligibileResponse> call, Response<ResponseMessageTicketEligibileResponse> response) {
        if (response.isSuccessful()) {
            service.postEvent(new TicketEligibilityEvent(response.body()), ResponseMessageTicketEligibileResponse.class);
            return;
        }
        Function<Object, Object> retry = __ -> {
            service.checkEligibility(ticketTypeId, transactionId, category);
            return null;
        };
        service.handleErrorResponse(response, ResponseMessageTicketEligibileResponse.class, retry);
    }
}
