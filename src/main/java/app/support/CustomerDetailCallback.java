/*
 * Retrofit callback for a CustomerDetail call that reports each outcome to AuthRepository as a
 * CustomerAuthException event. A successful body with a customer updates the SessionManager
 * singleton and posts an event carrying that customer. A success without one posts a default
 * error. An error status goes to handleErrorResponse with a retry that calls resetPassword again
 * with the same arguments, and a transport failure posts the throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Customer;
import io.swagger.client.model.CustomerDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDetailCallback implements Callback<CustomerDetail> {

    /**
     * The repository and the six request strings are captured at construction so the retry can
     * resend exactly the same arguments.
     */
    final AuthRepository callbackHandler;
    final String customerId;
    final String sessionToken;
    final String deviceId;
    final String language;
    final String version;
    final String platform;

    CustomerDetailCallback(AuthRepository authRepository, String customerId, String sessionToken, String deviceId, String language, String version, String platform) {
        this.callbackHandler = authRepository;
        this.customerId = customerId;
        this.sessionToken = sessionToken;
        this.deviceId = deviceId;
        this.language = language;
        this.version = version;
        this.platform = platform;
    }

    /**
     * Returns null after calling resetPassword again, giving the lambda a result to return.
     */
    private final Object retryRequest(String customerId, String sessionToken, String deviceId, String language, String version, String platform, Object obj) {
        this.callbackHandler.resetPassword(customerId, sessionToken, deviceId, language, version, platform);
        return null;
    }

    @Override
    public void onFailure(Call<CustomerDetail> call, Throwable throwable) {
        this.callbackHandler.postThrowableEvent(throwable, CustomerAuthException.class);
    }

    @Override
    public void onResponse(Call<CustomerDetail> call, Response<CustomerDetail> response) {
        Customer customer;
        if (response.isSuccessful()) {
            CustomerDetail body = response.body();
            if (body != null && body.getCustomer() != null) {
                customer = body.getCustomer();
                String token = customer.getToken();

                // Order matters to observers: the token is stored before the event is posted,
                // while applyDetailFull and setOnboarded(true) run only after postEvent returns.
                SessionManager.getInstance().setStatusText(token);

                callbackHandler.postEvent(new CustomerAuthException(customer, false), CustomerAuthException.class);

                SessionManager.getInstance().applyDetailFull(body);

                SessionManager.getInstance().setOnboarded(true);
            } else {
                // A successful status without a body or customer is reported as a default error.
                this.callbackHandler.postDefaultError(CustomerAuthException.class);
            }
        } else {
            this.callbackHandler.handleErrorResponse(response, CustomerAuthException.class, (obj) -> this.retryRequest(this.customerId, this.sessionToken, this.deviceId, this.language, this.version, this.platform, obj));
        }
    }
}
