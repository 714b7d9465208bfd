/*
 * Retrofit callback for a Rayah request keyed by mobile number. Success wraps the Rayah body in a
 * RayahStartValidationEvent and posts it, failure posts the throwable under that event class, and
 * error responses go to handleErrorResponse.
 */
package app.support;

import io.swagger.client.model.Rayah;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class RayahCallback implements Callback {
    final CustomerService presenter;
    final String mobileNumber;

    RayahCallback(CustomerService analytics, String mobileNumber) {
        this.presenter = analytics;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Retry hook: calls removeCarPlate with the captured mobile number and returns null; the
     * refreshed value is ignored.
     */
    private Object retryWith(String mobileNumber, Object refreshed) {
        this.presenter.removeCarPlate(mobileNumber);
        return null;
    }

    public void onFailure(Call call, Throwable t) {
        this.presenter.postThrowableEvent(t, RayahStartValidationEvent.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.presenter.postEvent(new RayahStartValidationEvent((Rayah) response.body()), RayahStartValidationEvent.class);
        } else {
            String str = this.mobileNumber;
            this.presenter.handleErrorResponse(response, RayahStartValidationEvent.class, o -> RayahCallback.this.retryWith(str, o));
        }
    }
}
