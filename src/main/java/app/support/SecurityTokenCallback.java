/*
 * Handles the response to an OTP verification call that returns a SecurityToken. A network failure
 * is posted to the presenter as an OtpVerificationResultEvent error. A successful response stores
 * the returned token through SessionManager, posts a successful result event and runs any pending
 * BaseApiRepository.successCallback. An unsuccessful response goes to the presenter's error
 * handling, along with a retry that repeats verifyOtp for the same OTP and session id.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.OTP;
import io.swagger.client.model.SecurityToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecurityTokenCallback implements Callback {
    /**
     * presenter, otp and sessionId are kept so that an error response can retry exactly the same
     * verification.
     */
    final PinVerifier presenter;
    final OTP otp;
    final String sessionId;

    SecurityTokenCallback(PinVerifier presenter, OTP otp, String sessionId) {
        this.presenter = presenter;
        this.otp = otp;
        this.sessionId = sessionId;
    }

    public void onFailure(Call call, Throwable t) {
        this.presenter.postThrowableEvent(t, OtpVerificationResultEvent.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The body is cast to SecurityToken, and its token is handed to SessionManager before
            // the success event is posted.
            String token = ((SecurityToken) response.body()).getToken();
            SessionManager.getInstance().setCity(token);
            this.presenter.postEvent(new OtpVerificationResultEvent(true), OtpVerificationResultEvent.class);
            // A deferred success callback runs once, then is cleared so it never repeats.
            Function dispatcher = BaseApiRepository.successCallback;
            if (dispatcher != null) {
                dispatcher.apply(null);
                BaseApiRepository.successCallback = null;
            }
        } else {
            OTP otp = this.otp;
            String sessionId = this.sessionId;
            SecurityTokenCallback callback = this;
            // The lambda captures the original OTP and session id; applying it calls verifyOtp
            // again. Whether and when it is applied is up to handleErrorResponse.
            Function function = result -> callback.submitOtp(otp, sessionId, result);
            this.presenter.handleErrorResponse(response, OtpVerificationResultEvent.class, function);
        }
    }

    /**
     * Returns null only to fit the Function shape; this class never reads the value.
     */
    private Object submitOtp(OTP otp, String sessionId, Object result) {
        this.presenter.verifyOtp(otp, sessionId);
        return null;
    }
}
