/*
 * Retrofit callback for a PIN check. On success, the token from the SecurityToken body goes to the
 * CustomerStore instance's setCity. A VerificationPinSubmitResultEvent is then posted with true,
 * the PIN password and the remember flag, and any pending BaseApiRepository.successCallback runs
 * once and is cleared. Error responses go to handleErrorResponse with a retry that calls verifyPin
 * again with the same PIN and flag. Transport failures are posted as throwable events.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Pin;
import io.swagger.client.model.SecurityToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinVerifyCallback implements Callback {

    final Pin pin;
    final boolean rememberMe;
    final PinVerifier listener;

    PinVerifyCallback(PinVerifier listener, Pin pin, boolean rememberMe) {
        this.listener = listener;
        this.pin = pin;
        this.rememberMe = rememberMe;
    }

    private Object retryPinVerify(Pin pin, boolean rememberMe, Object input) {
        this.listener.verifyPin(pin, rememberMe);
        return null;
    }

    public void onFailure(Call call, Throwable error) {
        this.listener.postThrowableEvent(error, VerificationPinSubmitResultEvent.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The body is cast to SecurityToken without a null check, so a successful response
            // must carry one.
            String token = ((SecurityToken)response.body()).getToken();
            CustomerStore.getInstance().setCity(token);
            PinVerifier repository = this.listener;
            String password = this.pin.getPassword();
            boolean rememberMe = this.rememberMe;
            repository.postEvent(new VerificationPinSubmitResultEvent(true, password, rememberMe), VerificationPinSubmitResultEvent.class);
            Function callback = BaseApiRepository.successCallback;
            if (callback != null) {
                callback.apply(null);
                BaseApiRepository.successCallback = null;
            }

        } else {
            Pin pin = this.pin;
            boolean rememberMe = this.rememberMe;
            PinVerifyCallback self = this;
            Function retry = (input) -> {
                return self.retryPinVerify(pin, rememberMe, input);
            };
            this.listener.handleErrorResponse(response, VerificationPinSubmitResultEvent.class, retry);
        }
    }
}
