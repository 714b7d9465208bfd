/*
 * Handles the Retrofit reply to a reward-card submission for CustomerService. Transport failures
 * go to deliverFailure and successful responses to deliverSuccess. Error responses go to
 * handleResponseError with a retry function that submits the same request again to the same
 * target.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.RewardCardRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardCardCallback implements Callback<Void> {

    final RewardCardRequest request;
    final CustomerService service;
    final ResultCallback target;

    RewardCardCallback(CustomerService service,
                              ResultCallback target,
                              RewardCardRequest request) {
        this.service = service;
        this.target = target;
        this.request = request;
    }

    private Object submitRetry(ResultCallback target,
              RewardCardRequest request,
              Object tag) {

        service.submitRewardCard(target, request);
        return null;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        service.deliverFailure(target, t);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {

            // Void has no instances, so the delivered value is null and a success carries no
            // payload.
            Void submitBeneficiaryResponse = response.body();

            service.deliverSuccess(target, submitBeneficiaryResponse);
        } else {
            // The function ignores its argument and resubmits the request that this callback was
            // built with.
            Function<Object, Object> retryProcessor =
                  tag -> {

                return submitRetry(target, request, tag);

            };

            service.handleResponseError(target, response, retryProcessor);
        }
    }
}
