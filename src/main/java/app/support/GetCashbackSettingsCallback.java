/*
 * Retrofit callback for the cashback settings request. Success hands the RewardCardType body to
 * CustomerService.deliverSuccess together with the original ResultCallback, transport failure goes
 * to deliverFailure, and other responses go to handleResponseError.
 */
package app.support;

import io.swagger.client.models.RewardCardType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class GetCashbackSettingsCallback implements Callback {
    final CustomerService presenter;
    final ResultCallback request;

    GetCashbackSettingsCallback(CustomerService analytics, ResultCallback request) {
        this.presenter = analytics;
        this.request = request;
    }

    /**
     * Retry hook given to handleResponseError: reruns fetchSettings with the same ResultCallback
     * and returns null, ignoring the refreshed value.
     */
    private Object retryWith(ResultCallback request, Object refreshed) {
        this.presenter.fetchSettings(request);
        return null;
    }

    public void onFailure(Call call, Throwable t) {
        this.presenter.deliverFailure(this.request, t);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.presenter.deliverSuccess(this.request, (RewardCardType) response.body());
        } else {
            this.presenter.handleResponseError(this.request, response, o -> GetCashbackSettingsCallback.this.retryWith(this.request, o));
        }
    }
}
