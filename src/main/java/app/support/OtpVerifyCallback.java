/*
 * Retrofit callback for one OTP verification request, built with the values needed to send it
 * again. A successful response applies the returned token to the CustomerStore instance, posts a
 * positive OtpVerificationResultEvent, and runs any pending BaseApiRepository.successCallback
 * once. An error response goes to the handler with a retry that resubmits the same request. A
 * transport failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Device;
import io.swagger.client.model.OTP;
import io.swagger.client.model.SecurityToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerifyCallback implements Callback {

    final OTP otp;
    final boolean rememberDevice;
    final Device device;
    final String code;
    final PinVerifier handler;

    OtpVerifyCallback(
        PinVerifier handler,
        OTP otp,
        String code,
        Device device,
        boolean rememberDevice) {
        this.handler = handler;
        this.otp = otp;
        this.code = code;
        this.device = device;
        this.rememberDevice = rememberDevice;
    }

    /**
     * Ignores input and returns null, which satisfies the Function contract.
     */
    private Object retryVerify(
        OTP otp,
        String code,
        Device device,
        boolean rememberDevice,
            Object input
        ) {
        handler.submitOtpRequest(otp, code, device, rememberDevice);
        return null;
    }

    public void onFailure(Call call, Throwable error) {
        handler.postThrowableEvent(error, OtpVerificationResultEvent.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            String token = ((SecurityToken) response.body()).getToken();
            SessionManager.applyAuthToken(CustomerStore.getInstance(), token);
            handler.postEvent(new OtpVerificationResultEvent(true), OtpVerificationResultEvent.class);
            // Read, applied with null, then cleared, so a stored callback runs for one success
            // only.
            Function callback = BaseApiRepository.successCallback;
            if (callback != null) {
                callback.apply(null);
                BaseApiRepository.successCallback = null;
            }

        } else {
            OTP otp = this.otp;
            String code = this.code;
            Device device = this.device;
            boolean rememberDevice = this.rememberDevice;
            OtpVerifyCallback self = this;
            // Captures local copies of the fields, so the retry resends exactly the original OTP,
            // code, device and flag.
            Function retry = (input) -> {
                return self.retryVerify(otp, code, device, rememberDevice, input);
            };
            handler.handleErrorResponse(response, OtpVerificationResultEvent.class, retry);
        }
    }
}
