package app.support;

import io.swagger.client.models.RewardCardType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class RewardCardCallback2 implements Callback {
    final CustomerService presenter;
    final ResultCallback request;

    RewardCardCallback2(CustomerService analytics, ResultCallback request) {
        this.presenter = analytics;
        this.request = request;
    }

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
            this.presenter.handleResponseError(this.request, response, o -> RewardCardCallback2.this.retryWith(this.request, o));
        }
    }
}
