/*
 * Retrofit callback for an SMS OTP request that reports the outcome to a PinVerifier as OtpModel
 * events. It keeps every argument of the original request, so that on an error response the error
 * handler can be given a function that sends the same request again. Network failures, successful
 * responses and error responses each take a separate path through the presenter.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest;
import io.swagger.client.model.Device;
import io.swagger.client.model.OTP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasscodeCallback implements Callback {

    /**
     * Receives every outcome; the other fields are held only so the retry function can rebuild the
     * request.
     */
    final PinVerifier presenter;
    final String mobileNumber;
    final String securityToken;
    final String deviceId;
    final String userToken;
    final String language;
    final Device device;
    final CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum reason;

    ForgetPasscodeCallback(final PinVerifier presenter, final String mobileNumber,
                           final String securityToken, final String deviceId, final String userToken,
                           final String language, final Device device,
                           final CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum reason) {
        this.presenter = presenter;
        this.mobileNumber = mobileNumber;
        this.securityToken = securityToken;
        this.deviceId = deviceId;
        this.userToken = userToken;
        this.language = language;
        this.device = device;
        this.reason = reason;
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        // A failure where no HTTP response arrived is posted as a throwable event tagged with
        // OtpModel.
        presenter.postThrowableEvent(t, OtpModel.class);
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        // Only status codes from 200 to 299 count as success. The body is cast to OTP and can be
        // null if the server sent none.
        if (response.isSuccessful()) {
            final OTP body = (OTP) response.body();
            presenter.postEvent(new OtpModel(true, body), OtpModel.class);
        } else {
            // retries the OTP request with the same arguments
            final Function retry = errorResponse -> {
                // The lambda ignores its argument and returns null; handleErrorResponse determines
                // whether it is invoked.
                presenter.requestSmsOtp(mobileNumber, securityToken, deviceId, userToken, language, device, reason);
                return null;
            };
            presenter.handleErrorResponse(response, OtpModel.class, retry);
        }
    }
}
